package app.graphql.adapters

import app.CountInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps the single required "workout" object of a CountInfo.Count.
 */
object WorkoutDataAdapter: Adapter<CountInfo.Count> {
  val fieldNames: List<String> = listOf("workout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountInfo.Count {
    var workout: CountInfo.WorkoutActivity? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        // obj() without nullable(), so a JSON null here is not accepted as a workout.
        0 -> workout = WorkoutActivityAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if the "workout" key never appeared.
    return CountInfo.Count(workout!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountInfo.Count) {
    writer.name("workout")
    WorkoutActivityAdapter.obj().toJson(writer, customScalarAdapters, value.workout)
  }
}
