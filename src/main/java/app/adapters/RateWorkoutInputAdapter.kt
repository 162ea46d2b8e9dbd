/*
 * Serializes a workout rating as four required integer fields: id, difficulty, energy and
 * instructor. They are written in that fixed order, with no handling for absent values.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RateWorkoutInputAdapter : Adapter<app.graphql.input.RateWorkoutInput> {
  /**
   * Always throws, so a RateWorkoutInput cannot be read back through this adapter.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : app.graphql.input.RateWorkoutInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.input.RateWorkoutInput,
  ) {
    // Every key is always written. For id 7 rated 4, 3 and 5, the output inside the caller's
    // object is "id":7,"difficulty":4,"energy":3,"instructor":5.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("difficulty")
    IntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
    writer.name("energy")
    IntAdapter.toJson(writer, customScalarAdapters, value.energy)
    writer.name("instructor")
    IntAdapter.toJson(writer, customScalarAdapters, value.instructor)
  }
}
