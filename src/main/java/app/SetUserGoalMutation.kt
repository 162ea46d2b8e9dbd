/*
 * Defines one GraphQL mutation that sends a single goal answer and reads back a success flag. A
 * client writes the variables with serializeVariables, sends document() under name(), and decodes
 * the reply through adapter() into SetUserGoalData. rootField() describes the same selection tree,
 * rooted at the mutation type.
 */
package app

import app.graphql.adapters.SetUserGoalAdapter
import app.graphql.input.GoalAnswers2
import app.graphql.input.MutationType
import app.query.SetUserGoalSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SetUserGoalMutation(
  val goal: GoalAnswers2
) : Mutation<SetUserGoalMutation.SetUserGoalData> {
  override fun id(): String = "57e27473936174560a7a98a2d61c7e26e409adb093a8744a3c623a4e4f2b64b6"

  override fun document(): String = "mutation setUserGoal(${'$'}goal: GoalAnswers!) { setUserGoal(goal: ${'$'}goal) { success } }"

  override fun name(): String = "setUserGoal"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match the $goal variable declared in document(). goal is a non-null property,
    // which fits the GoalAnswers! declaration, and its rawValue is written as a plain JSON value
    // rather than through an adapter.
    writer.name("goal")
    writer.value(goal.rawValue)
  }

  override fun adapter(): Adapter<SetUserGoalData> = SetUserGoalAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(SetUserGoalSelections.selections)
    .build()
  }

  data class SetUserGoalData(
    val setUserGoal: SetUserGoal
  ) : Mutation.Data

  data class SetUserGoal(
    val success: Boolean
  )
}
