/*
 * Reads and writes the top-level data of SetUserGoalMutation, whose single field, setUserGoal, is
 * a nested object. SetUserGoalResultAdapter handles that object under obj(). This adapter only
 * matches the field name and delegates, and the nested adapter reads success.
 */
package app.graphql.adapters

import app.SetUserGoalMutation.SetUserGoal
import app.SetUserGoalMutation.SetUserGoalData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetUserGoalAdapter : Adapter<SetUserGoalData> {
  val RESPONSE_NAMES: List<String> = listOf("setUserGoal")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserGoalData {
    var setUserGoal: SetUserGoal? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setUserGoal =
            SetUserGoalResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing setUserGoal field makes !! throw NullPointerException instead of producing data
    // with no result.
    return SetUserGoalData(
        setUserGoal = setUserGoal!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserGoalData
  ) {
    writer.name("setUserGoal")
    // obj() writes the braces around the fields that SetUserGoalResultAdapter emits.
    SetUserGoalResultAdapter.obj().toJson(writer, customScalarAdapters, value.setUserGoal)
  }
}
