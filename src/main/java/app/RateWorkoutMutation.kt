/*
 * Describes the workout-rating mutation to Apollo: the whole RateWorkoutInput goes out as one
 * input object, and the response is read into RateWorkoutData, which holds only the success flag.
 */
package app

import app.adapters.RateWorkoutInputAdapter
import app.graphql.adapters.RateWorkoutDataAdapter
import app.graphql.input.MutationType
import app.graphql.input.RateWorkoutInput
import app.query.RateWorkoutSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends the ratings of one workout and reads back only the success flag.
 */
data class RateWorkoutMutation(
  val input: RateWorkoutInput
) : Mutation<RateWorkoutMutation.RateWorkoutData> {
  override fun id(): String = "0a5449c3647a048c220e2b71a2f181b08b2f1daeea3a206d285e911ac7b861d6"

  /**
   * ${'$'} inserts a literal dollar sign, so the text sent declares the variable $input.
   */
  override fun document(): String =
      "mutation rateWorkout(${'$'}input: RateWorkoutInput!) { rateWorkout(input: ${'$'}input) { success } }"

  override fun name(): String = "rateWorkout"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // obj() opens and closes the JSON object around the fields that the input adapter writes.
    RateWorkoutInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<RateWorkoutData> = RateWorkoutDataAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(RateWorkoutSelections.selections)
    .build()
  }

  /**
   * The property name must match the response field rateWorkout for the adapter to fill it.
   */
  data class RateWorkoutData(
    val rateWorkout: RateWorkoutResult
  ) : Mutation.Data

  data class RateWorkoutResult(
    val success: Boolean
  )
}
