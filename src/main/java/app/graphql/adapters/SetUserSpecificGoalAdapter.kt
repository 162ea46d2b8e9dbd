/*
 * Reads and writes the top-level data of SetUserSpecificGoalMutation, which holds one nested
 * object under setUserSpecificGoal. The nested object is passed to
 * SetUserSpecificGoalResultAdapter wrapped by obj(), which opens and closes it around the result
 * adapter's field reading and writing.
 */
package app.graphql.adapters

import app.SetUserSpecificGoalMutation.SetUserSpecificGoal
import app.SetUserSpecificGoalMutation.SetUserSpecificGoalData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetUserSpecificGoalAdapter : Adapter<SetUserSpecificGoalData> {
  /**
   * Index 0 is the only branch in fromJson, so this single name is the only field collected.
   */
  val RESPONSE_NAMES: List<String> = listOf("setUserSpecificGoal")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSpecificGoalData {
    var setUserSpecificGoal: SetUserSpecificGoal? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setUserSpecificGoal =
            SetUserSpecificGoalResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // setUserSpecificGoal!! throws NullPointerException when the field is absent, so the mutation
    // data cannot be built without it.
    return SetUserSpecificGoalData(
        setUserSpecificGoal = setUserSpecificGoal!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserSpecificGoalData
  ) {
    writer.name("setUserSpecificGoal")
    // The nested result is written with the same obj() wrapping that fromJson reads, which keeps
    // both directions in the same shape.
    SetUserSpecificGoalResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.setUserSpecificGoal)
  }
}
