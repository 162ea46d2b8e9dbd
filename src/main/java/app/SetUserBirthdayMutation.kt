/*
 * Describes the birthday mutation to Apollo: one birthday string goes out as the DateTime!
 * variable, and the response is read into SetUserBirthdayData, whose payload reuses the
 * setUserGoal result type. SetUserBirthdayAdapter reads the response, and
 * SetUserBirthdaySelections holds the compiled selection named here.
 */
package app

import app.graphql.adapters.SetUserBirthdayAdapter
import app.graphql.input.MutationType
import app.query.SetUserBirthdaySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Sends the user's birthday and reads back only the success flag.
 */
data class SetUserBirthdayMutation(
  val birthday: String
) : Mutation<SetUserBirthdayMutation.SetUserBirthdayData> {
  override fun id(): String = "3bcfd4da00bb5b5d3430741e06516e8938d0ba7c2d5e7278488d191b2e036841"

  override fun document(): String =
      "mutation setUserBirthday(${'$'}birthday: DateTime!) { setUserBirthday(birthday: ${'$'}birthday) { success } }"

  override fun name(): String = "setUserBirthday"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("birthday")
    // Written as a plain JSON string without a custom scalar adapter, so the caller's text, for
    // example in yyyy-MM-dd form, reaches the server unchanged.
    writer.value(birthday)
  }

  override fun adapter(): Adapter<SetUserBirthdayData> = SetUserBirthdayAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(SetUserBirthdaySelections.selections)
    .build()
  }

  /**
   * The payload has the same single success flag as setUserGoal's, so it shares that type.
   */
  data class SetUserBirthdayData(
    val setUserBirthday: SetUserGoalMutation.SetUserGoal
  ) : Mutation.Data
}
