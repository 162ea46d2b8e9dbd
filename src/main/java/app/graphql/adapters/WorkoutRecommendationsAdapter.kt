/*
 * Converts the top-level data of a recommendations query between JSON and
 * GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData, reading the
 * "workoutRecommendations" array element by element through WorkoutRecommendationAdapter.
 */
package app.graphql.adapters

import app.GetWorkoutRecommendationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WorkoutRecommendationsAdapter: Adapter<GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData> {
  val fieldNames: List<String> = listOf("workoutRecommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData {
    var workoutRecommendations: List<GetWorkoutRecommendationsQuery.RecommendationFields?>? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        // list() reads a JSON array, nullable() lets any element be null, and obj() runs the
        // element adapter inside each object, so [{"id": 1}, null] gives a two-item list whose
        // second item is null.
        0 -> workoutRecommendations = WorkoutRecommendationAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The list itself is required: without the key the !! throws, while an empty array gives an
    // empty list.
    return GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData(workoutRecommendations!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData) {
    writer.name("workoutRecommendations")
    WorkoutRecommendationAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.workoutRecommendations)
  }
}
