/*
 * Reads and writes one element of the dailyHistory array, once per element, called by
 * DailyHistoryAdapter through obj().list(). fromJson reads only the fields, because obj() opens
 * and closes the surrounding object. The metrics array of each element is passed, one element at a
 * time, to MetricEntryAdapter.
 */
package app.graphql.adapters

import app.GetDailyHistoryQuery.DailyHistory
import app.GetDailyHistoryQuery.DailyHistoryMetric
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Maps one dailyHistory entry, with its date and metrics list, to DailyHistory and back.
 */
object DailyHistoryItemAdapter : Adapter<DailyHistory> {
  /**
   * Index 0 is date and index 1 is metrics, matching the when branches below. Reordering this list
   * without the branches would assign each value to the wrong variable.
   */
  val RESPONSE_NAMES: List<String> = listOf("date", "metrics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DailyHistory {
    var date: Any? = null
    var metrics: List<DailyHistoryMetric>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter keeps whatever JSON value arrives, such as a string, number or map, without
        // converting it.
        0 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> metrics =
            MetricEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, and a missing one makes its !! throw NullPointerException. A
    // metrics value of [] still passes and gives an empty list.
    return DailyHistory(
        date = date!!,
        metrics = metrics!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DailyHistory
  ) {
    writer.name("date")
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)

    writer.name("metrics")
    MetricEntryAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.metrics)
  }
}
