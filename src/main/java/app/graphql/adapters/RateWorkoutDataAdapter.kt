/*
 * Converts the data of a rate-workout mutation between JSON and
 * RateWorkoutMutation.RateWorkoutData. The nested "rateWorkout" object goes to
 * RateWorkoutResultAdapter through obj(), which runs that adapter inside the nested object's own
 * braces.
 */
package app.graphql.adapters

import app.RateWorkoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps the required "rateWorkout" result of an RateWorkoutMutation.RateWorkoutData.
 */
object RateWorkoutDataAdapter : Adapter<RateWorkoutMutation.RateWorkoutData> {
  val fieldNames: List<String> = listOf("rateWorkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateWorkoutMutation.RateWorkoutData {
    var rateWorkout: RateWorkoutMutation.RateWorkoutResult? = null
    while(true) {
      // Index 0 is the position of "rateWorkout" in fieldNames, and any other result from
      // selectName ends the loop.
      when(reader.selectName(fieldNames)) {
        0 -> rateWorkout = RateWorkoutResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the JSON has no "rateWorkout" key, the local stays null and the !! throws
    // NullPointerException instead of returning partial data.
    return RateWorkoutMutation.RateWorkoutData(rateWorkout!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateWorkoutMutation.RateWorkoutData) {
    writer.name("rateWorkout")
    RateWorkoutResultAdapter.obj().toJson(writer, customScalarAdapters, value.rateWorkout)
  }
}
