/*
 * Reads and writes the top-level data object of SaveWorkoutRecommendationMutation, whose one
 * field, saveWorkoutRecommendation, is a nested object. That object is delegated to
 * SaveWorkoutRecommendationResultAdapter wrapped by obj(). obj() supplies the object's begin and
 * end around the result adapter, which reads and writes only the fields.
 */
package app.graphql.adapters

import app.SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationData
import app.SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Maps the object holding the saveWorkoutRecommendation field to SaveWorkoutRecommendationData
 * and back.
 */
object SaveWorkoutRecommendationAdapter : Adapter<SaveWorkoutRecommendationData> {
  /**
   * Index 0 is the only handled position, so any other name ends the read loop in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("saveWorkoutRecommendation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveWorkoutRecommendationData {
    var saveWorkoutRecommendation: SaveWorkoutRecommendationResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveWorkoutRecommendation =
            SaveWorkoutRecommendationResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without saveWorkoutRecommendation makes !! throw NullPointerException, so the
    // field is required.
    return SaveWorkoutRecommendationData(
        saveWorkoutRecommendation = saveWorkoutRecommendation!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveWorkoutRecommendationData
  ) {
    writer.name("saveWorkoutRecommendation")
    // The same obj() wrapping as on read is used here, so the written nested object has the shape
    // that fromJson expects.
    SaveWorkoutRecommendationResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.saveWorkoutRecommendation)
  }
}
