/*
 * Writes an Interval's from and to bounds as object fields, each only when present. It uses the
 * generic NullableAnyAdapter, so a bound can be any JSON-writable value. It writes no braces
 * itself, because InsightsInputAdapter supplies them through obj().
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional

object IntervalInputAdapter : Adapter<app.graphql.input.Interval> {
  /**
   * Parsing is unsupported and always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : app.graphql.input.Interval = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: app.graphql.input.Interval,
  ) {
    // If both bounds are Absent, nothing is written here, which leaves an empty {} once obj()
    // wraps it.
    if (value.from is Optional.Present) {
      writer.name("from")
      // NullableAnyAdapter chooses the JSON form from the runtime value, such as a string, number,
      // map or list. A Present(null) bound writes null.
      NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, value.from as Optional.Present<Any?>)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, value.to as Optional.Present<Any?>)
    }
  }
}
