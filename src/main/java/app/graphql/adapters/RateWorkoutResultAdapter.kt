/*
 * Reads and writes the result object of a rate-workout mutation, which carries one required
 * Boolean named "success"; RateWorkoutDataAdapter calls it for the nested "rateWorkout" value.
 */
package app.graphql.adapters

import app.RateWorkoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateWorkoutResultAdapter : Adapter<RateWorkoutMutation.RateWorkoutResult> {
  val fieldNames: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateWorkoutMutation.RateWorkoutResult {
    var success: Boolean? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // For {"success": true}, selectName gives 0, BooleanAdapter reads true, the next call ends the
    // loop and RateWorkoutResult(true) is returned; for {} the !! throws.
    return RateWorkoutMutation.RateWorkoutResult(success!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateWorkoutMutation.RateWorkoutResult) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
