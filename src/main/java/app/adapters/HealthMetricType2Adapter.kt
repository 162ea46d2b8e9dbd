/*
 * Maps HealthMetricType2 between its enum form and a plain JSON string in both directions. Strings
 * that are read pass through safeValueOf, and writing emits the value property.
 */
package app.adapters

import app.graphql.input.HealthMetricType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HealthMetricType2Adapter : Adapter<HealthMetricType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HealthMetricType2 {
    // A JSON null makes the !! throw instead of producing an enum constant.
    val rawValue = reader.nextString()!!
    return HealthMetricType2.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthMetricType2,
  ) {
    // Emits the string alone with no key, so the caller supplies any field name.
    writer.value(value.value)
  }
}
