/*
 * Serializes InsightsInput as the fields of a JSON object. The type field is always written, while
 * interval and offset are written only when set. Each field is written by chaining Apollo adapter
 * wrappers, and the interval is nested through IntervalInputAdapter inside its own object.
 */
package app.adapters

import app.graphql.input.Interval
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

object InsightsInputAdapter : Adapter<app.graphql.input.InsightsInput> {
  /**
   * Throws on every call, because this input type is written and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : app.graphql.input.InsightsInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.input.InsightsInput,
  ) {
    writer.name("type")
    // The type field has no Optional check, so its key is always written. list() writes a JSON
    // array, and nullable() lets a single element be null, which is written as null in its slot.
    InsightKindAdapter.nullable().list().toJson(writer, customScalarAdapters, value.type)
    // If interval is Absent, the key is left out entirely. If it is Present(null), the output is
    // "interval":null.
    if (value.interval is Optional.Present) {
      writer.name("interval")
      // optional() unwraps Present, nullable() writes null for a null value, and obj() wraps
      // IntervalInputAdapter's bare fields in braces. The cast gives optional() the Present type
      // it expects.
      IntervalInputAdapter.obj().nullable().optional().toJson(writer,
          customScalarAdapters, value.interval as Optional.Present<Interval?>)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // Offset follows the same rule as interval: Present(5) writes "offset":5, Present(null)
      // writes "offset":null, and Absent writes nothing.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.offset as Optional.Present<Int?>)
    }
  }
}
