/*
 * Builds the GraphQL mutation that submits one specific-goal answer and reads back whether it
 * succeeded. serializeVariables writes the variables, and document() and name() supply the request
 * text and operation name. adapter() decodes the reply into SetUserSpecificGoalData, and
 * rootField() describes the same selections under the mutation root type.
 */
package app

import app.graphql.adapters.SetUserSpecificGoalAdapter
import app.graphql.input.MutationType
import app.graphql.input.SpecificGoalAnswers2
import app.query.SetUserSpecificGoalSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetUserSpecificGoalMutation(
  val goal: SpecificGoalAnswers2
) : Mutation<SetUserSpecificGoalMutation.SetUserSpecificGoalData> {
  override fun id(): String = "da48979f6b222836f836f7efb8e967f6fdb5e726746f1cd762cedfe41b6a288a"

  override fun document(): String =
      "mutation setUserSpecificGoal(${'$'}goal: SpecificGoalAnswers!) { setUserSpecificGoal(specificGoal: ${'$'}goal) { success } }"

  override fun name(): String = "setUserSpecificGoal"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The JSON key is the variable name $goal from document(), not the server argument
    // specificGoal. Renaming one side without the other would leave the declared non-null variable
    // unset.
    writer.name("goal")
    writer.value(goal.rawValue)
  }

  override fun adapter(): Adapter<SetUserSpecificGoalData> =
      SetUserSpecificGoalAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(SetUserSpecificGoalSelections.selections)
    .build()
  }

  data class SetUserSpecificGoalData(
    val setUserSpecificGoal: SetUserSpecificGoal
  ) : Mutation.Data

  data class SetUserSpecificGoal(
    val success: Boolean
  )
}
