/*
 * Converts one health-metric JSON object to HealthMetric and back, and HealthMetricsAdapter
 * applies it to every element of the healthMetrics array. type becomes a HealthMetricType2 by
 * matching rawValue, and date passes through AnyAdapter unchanged. value, variance and workoutId
 * stay nullable. When reading, only type and date are required.
 */
package app.graphql.adapters

import app.GetHealthMetricsQuery.HealthMetric
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.input.HealthMetricType2

/**
 * Maps one health metric (type, date, value, variance, workoutId) to HealthMetric and back.
 */
object HealthMetricAdapter : Adapter<HealthMetric> {
  /**
   * The positions in this list are the indexes that the when branches match: 0 is type, 1 is date,
   * 2 is value, 3 is variance and 4 is workoutId.
   */
  val RESPONSE_NAMES: List<String> = listOf("type", "date", "value", "variance", "workoutId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HealthMetric {
    var type: HealthMetricType2? = null
    var date: Any? = null
    var value: String? = null
    var variance: Int? = null
    var workoutId: Int? = null

    // Each matched name assigns one local variable. Any result without a branch ends the loop, and
    // the object is then built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // raw values without a matching constant become UNKNOWN__
        0 -> type = reader.nextString()!!.let { raw ->
            HealthMetricType2.values().firstOrNull { it.rawValue == raw } } ?:
            HealthMetricType2.UNKNOWN__
        1 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> variance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> workoutId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // type and date throw NullPointerException through !! when they are absent. value, variance
    // and workoutId are passed on as read, so a missing or null field gives null.
    return HealthMetric(
        type = type!!,
        date = date!!,
        value = value,
        variance = variance,
        workoutId = workoutId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthMetric
  ) {
    writer.name("type")
    // Only rawValue is written. A type read as UNKNOWN__ is therefore written with that constant's
    // rawValue, not with the string that was received.
    writer.value(value.type.rawValue)
    writer.name("date")
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("variance")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.variance)
    writer.name("workoutId")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutId)
  }
}
