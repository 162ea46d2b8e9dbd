/*
 * Reads and writes the setUserSpecificGoal result object, which carries only the boolean success.
 * SetUserSpecificGoalAdapter calls it through obj(), so these methods handle just the field and
 * not the object's braces.
 */
package app.graphql.adapters

import app.SetUserSpecificGoalMutation.SetUserSpecificGoal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetUserSpecificGoalResultAdapter : Adapter<SetUserSpecificGoal> {
  val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSpecificGoal {
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter is the non-nullable boolean adapter, so success is expected as true or
        // false.
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If success never matched, the variable is still null and !! throws NullPointerException.
    return SetUserSpecificGoal(
        success = success!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserSpecificGoal
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
