/*
 * Reads and writes the top-level data object of GetHealthMetricsQuery, which holds only the
 * healthMetrics array. Elements are delegated to HealthMetricAdapter through obj().list(). These
 * wrap each element in its own object and repeat the item adapter once per array entry.
 */
package app.graphql.adapters

import app.GetHealthMetricsQuery.GetHealthMetricsData
import app.GetHealthMetricsQuery.HealthMetric
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object HealthMetricsAdapter : Adapter<GetHealthMetricsData> {
  val RESPONSE_NAMES: List<String> = listOf("healthMetrics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetHealthMetricsData {
    var healthMetrics: List<HealthMetric>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> healthMetrics =
            HealthMetricAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // healthMetrics!! throws NullPointerException when the field is missing. An empty array passes
    // and gives an empty list.
    return GetHealthMetricsData(
        healthMetrics = healthMetrics!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetHealthMetricsData
  ) {
    writer.name("healthMetrics")
    HealthMetricAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.healthMetrics)
  }
}
