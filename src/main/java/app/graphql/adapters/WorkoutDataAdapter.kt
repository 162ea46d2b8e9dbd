/*
 * Converts the top-level data of a single-workout query between JSON and
 * GetWorkoutQuery.GetWorkoutData. The "workout" object goes to WorkoutActivityAdapter through
 * obj(), so that adapter reads and writes inside the nested braces.
 */
package app.graphql.adapters

import app.GetWorkoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps the single required "workout" object of a GetWorkoutQuery.GetWorkoutData.
 */
object WorkoutDataAdapter: Adapter<GetWorkoutQuery.GetWorkoutData> {
  val fieldNames: List<String> = listOf("workout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWorkoutQuery.GetWorkoutData {
    var workout: GetWorkoutQuery.WorkoutActivity? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> workout = WorkoutActivityAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The workout is required: with no "workout" key, the local stays null and the !! throws
    // NullPointerException rather than yielding empty data.
    return GetWorkoutQuery.GetWorkoutData(workout!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWorkoutQuery.GetWorkoutData) {
    writer.name("workout")
    // Only one key is written, matching the single entry in fieldNames.
    WorkoutActivityAdapter.obj().toJson(writer, customScalarAdapters, value.workout)
  }
}
