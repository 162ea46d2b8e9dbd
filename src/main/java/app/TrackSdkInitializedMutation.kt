/*
 * Defines a GraphQL mutation that reports SDK initialization with an optional input object and
 * reads back a success flag. The input is kept as an Optional so that serializeVariables can tell
 * an unset variable from an explicit null. adapter() decodes the reply into
 * TrackSdkInitializedData, whose sdkInitialized field may be null.
 */
package app

import app.adapters.SdkInitializedInputAdapter
import app.graphql.adapters.SdkInitializedAdapter
import app.graphql.input.MutationType
import app.graphql.input.SdkInitializedInput
import app.query.SdkInitializedSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

data class TrackSdkInitializedMutation(
  val input: Optional<SdkInitializedInput?> = Optional.Absent
) : Mutation<TrackSdkInitializedMutation.TrackSdkInitializedData> {
  override fun id(): String = "66245d2d9f1f8a1e63d7dabaacbd41b81bfaa3a2b123def21ed91f8e438dc2f6"

  override fun document(): String =
      "mutation trackSdkInitialized(${'$'}input: SdkInitializedInput) { sdkInitialized(input: ${'$'}input) { success } }"

  override fun name(): String = "trackSdkInitialized"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // When input is Absent, which is the default, the "input" key is skipped entirely.
    // Present(null) still reaches the adapter chain and is written as an explicit null.
    if (input is Optional.Present) {
      writer.name("input")
      // The adapter is wrapped in nullable and then optional so that it accepts the full
      // Optional<SdkInitializedInput?> value.
      SdkInitializedInputAdapter.obj().nullable().optional().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<TrackSdkInitializedData> =
      SdkInitializedAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(SdkInitializedSelections.selections)
    .build()
  }

  data class TrackSdkInitializedData(
    val sdkInitialized: SdkInitialized?
  ) : Mutation.Data

  data class SdkInitialized(
    val success: Boolean
  )
}
