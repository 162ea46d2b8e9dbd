/*
 * Serializes a daily-history query input into GraphQL variables JSON by writing one required
 * integer field, offset. It supports writing only.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetDailyHistoryInputAdapter : Adapter<app.graphql.input.GetDailyHistoryInput> {
  /**
   * Parsing always throws, so this adapter can only serialize values sent to the server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : app.graphql.input.GetDailyHistoryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.input.GetDailyHistoryInput,
  ) {
    // Writes just the name and value, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
