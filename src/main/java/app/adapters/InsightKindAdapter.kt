/*
 * Reads and writes InsightKind as a plain JSON string. InsightsInputAdapter uses it for each
 * element of its type list.
 */
package app.adapters

import app.graphql.input.InsightKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsightKindAdapter : Adapter<InsightKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : InsightKind {
    // nextString() must yield a non-null string, or the !! throws before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return InsightKind.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightKind,
  ) {
    // Writes only a value token, so it works both as a list element and after a name the caller
    // has written.
    writer.value(value.value)
  }
}
