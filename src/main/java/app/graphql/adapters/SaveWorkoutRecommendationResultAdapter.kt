/*
 * Reads and writes the saveWorkoutRecommendation result object, whose only field is the boolean
 * success. SaveWorkoutRecommendationAdapter calls it through obj(), which handles the surrounding
 * braces.
 */
package app.graphql.adapters

import app.SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SaveWorkoutRecommendationResultAdapter : Adapter<SaveWorkoutRecommendationResult> {
  val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveWorkoutRecommendationResult {
    var success: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // success is read with the non-nullable BooleanAdapter, so the JSON must carry true or
        // false here.
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // success!! throws NullPointerException when the field is absent, so a result object without
    // success cannot be read.
    return SaveWorkoutRecommendationResult(
        success = success!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveWorkoutRecommendationResult
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
