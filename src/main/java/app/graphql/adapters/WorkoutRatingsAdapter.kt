/*
 * Converts the ratings object of a single-workout query between JSON and
 * GetWorkoutQuery.WorkoutRatings, which holds three optional integer scores decoded with
 * NullableIntAdapter; WorkoutActivityAdapter calls it for its "ratings" key.
 */
package app.graphql.adapters

import app.GetWorkoutQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutRatingsAdapter: Adapter<GetWorkoutQuery.WorkoutRatings> {
  /**
   * Indexes 0, 1 and 2 in fromJson's when stand for difficulty, energy and instructor, in this
   * order.
   */
  val fieldNames: List<String> = listOf("difficulty", "energy", "instructor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWorkoutQuery.WorkoutRatings {
    var difficulty: Int? = null
    var energy: Int? = null
    var instructor: Int? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> difficulty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> energy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> instructor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! here, so an empty object parses to a WorkoutRatings with every field null.
    return GetWorkoutQuery.WorkoutRatings(difficulty, energy, instructor)
  }

  /**
   * All three keys are always written, each as null when its value is null, so {"energy": 4} read
   * and written back becomes difficulty null, energy 4, instructor null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWorkoutQuery.WorkoutRatings) {
    writer.name("difficulty")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
    writer.name("energy")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.energy)
    writer.name("instructor")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.instructor)
  }
}
