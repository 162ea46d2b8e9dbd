/*
 * Turns a workouts query input into its JSON variable form by emitting a required integer offset.
 * Reading in the other direction is not supported.
 */
package app.adapters

import app.graphql.input.GetWorkoutsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetWorkoutsInputAdapter : Adapter<GetWorkoutsInput> {
  /**
   * Always throws, so a GetWorkoutsInput cannot be built from a response through this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GetWorkoutsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWorkoutsInput,
  ) {
    // Only the key and the integer are emitted, for example "offset":20. Opening and closing the
    // surrounding object is left to the caller.
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
