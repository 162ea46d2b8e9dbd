/*
 * Describes the mutation that saves one recommendation to Apollo: the id goes out as the only
 * variable, and the response is read into SaveWorkoutRecommendationData with its success flag. The
 * compiled root field takes its selection from SaveWorkoutRecommendationSelections.
 */
package app

import app.graphql.adapters.SaveWorkoutRecommendationAdapter
import app.graphql.input.MutationType
import app.query.SaveWorkoutRecommendationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Marks one workout recommendation as saved and reads back only the success flag.
 */
data class SaveWorkoutRecommendationMutation(
  val id: String
) : Mutation<SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationData> {
  override fun id(): String = "c61c980020cc5cc837f140618b448631630b0c34d57c9fc2f07449729c884666"

  override fun document(): String =
      "mutation saveWorkoutRecommendation(${'$'}id: ID!) { saveWorkoutRecommendation(id: ${'$'}id) { success } }"

  override fun name(): String = "saveWorkoutRecommendation"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    // Sent as a JSON string for the ID! variable, although RecommendationFields reads
    // recommendation ids as Int; callers convert before building this mutation.
    writer.value(id)
  }

  override fun adapter(): Adapter<SaveWorkoutRecommendationData> = SaveWorkoutRecommendationAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(SaveWorkoutRecommendationSelections.selections)
    .build()
  }

  /**
   * The property name matches the response field saveWorkoutRecommendation.
   */
  data class SaveWorkoutRecommendationData(
    val saveWorkoutRecommendation: SaveWorkoutRecommendationResult
  ) : Mutation.Data

  data class SaveWorkoutRecommendationResult(
    val success: Boolean
  )
}
