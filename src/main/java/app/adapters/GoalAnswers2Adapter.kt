/*
 * Converts the GoalAnswers2 enum to and from a bare JSON string. Reading goes through safeValueOf,
 * and writing emits the label property.
 */
package app.adapters

import app.graphql.input.GoalAnswers2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoalAnswers2Adapter : Adapter<GoalAnswers2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GoalAnswers2 {
    // The !! throws a NullPointerException if the JSON holds null here rather than a string.
    val rawValue = reader.nextString()!!
    return GoalAnswers2.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalAnswers2,
  ) {
    // Sends label, not a property named value, so the text written is whatever label holds.
    writer.value(value.label)
  }
}
