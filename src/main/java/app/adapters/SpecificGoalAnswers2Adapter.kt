/*
 * Converts SpecificGoalAnswers2 enum values to and from bare JSON strings. Reading goes through
 * safeValueOf, and writing emits the value property.
 */
package app.adapters

import app.graphql.input.SpecificGoalAnswers2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SpecificGoalAnswers2Adapter : Adapter<SpecificGoalAnswers2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : SpecificGoalAnswers2 {
    // A JSON null fails the !! with a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return SpecificGoalAnswers2.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpecificGoalAnswers2,
  ) {
    // Emits the value property as a lone string token with no key.
    writer.value(value.value)
  }
}
