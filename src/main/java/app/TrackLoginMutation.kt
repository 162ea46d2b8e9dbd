/*
 * Defines a GraphQL mutation with no variables that records a login and returns a success flag
 * plus an optional reason. It is sent like the other mutations, with adapter() decoding the reply
 * into TrackLoginData. The trackLogin field in that result may be null.
 */
package app

import app.graphql.adapters.TrackLoginAdapter
import app.graphql.input.MutationType
import app.query.TrackLoginSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TrackLoginMutation : Mutation<TrackLoginMutation.TrackLoginData> {
  /**
   * There are no fields to compare, so any two instances are equal. hashCode is taken from the
   * class, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == TrackLoginMutation::class

  override fun hashCode(): Int = TrackLoginMutation::class.hashCode()

  override fun id(): String = "e1e7847a95409e44cbf2d7d9627e94f3c94634f634cc01c4de4b64fc0be90567"

  override fun document(): String = "mutation trackLogin { trackLogin { success reason } }"

  override fun name(): String = "trackLogin"

  /**
   * Left empty because document() declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<TrackLoginData> = TrackLoginAdapter.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationType.type
    ).selections(TrackLoginSelections.selections)
    .build()
  }

  data class TrackLoginData(
    val trackLogin: TrackLogin?
  ) : Mutation.Data

  data class TrackLogin(
    val success: Boolean,
    val reason: String?
  )
}
