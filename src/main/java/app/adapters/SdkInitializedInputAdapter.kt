/*
 * Serializes the SDK-initialized input as one required string field, clientId, for sending as a
 * GraphQL variable.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SdkInitializedInputAdapter : Adapter<app.graphql.input.SdkInitializedInput> {
  /**
   * Reading is unsupported, and this method throws whatever JSON it is given.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : app.graphql.input.SdkInitializedInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.input.SdkInitializedInput,
  ) {
    // StringAdapter writes the string as it is. Because clientId is required, the key is always
    // present, and the braces come from the caller.
    writer.name("clientId")
    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
  }
}
