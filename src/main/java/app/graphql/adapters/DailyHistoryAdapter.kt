/*
 * Reads and writes the top-level data object of GetDailyHistoryQuery, whose only field,
 * dailyHistory, is an array of entries. Each array element goes to DailyHistoryItemAdapter wrapped
 * by obj() and list(). This adapter matches only the outer field name, and the item adapter reads
 * and writes the fields inside each entry.
 */
package app.graphql.adapters

import app.GetDailyHistoryQuery.DailyHistory
import app.GetDailyHistoryQuery.GetDailyHistoryData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object DailyHistoryAdapter : Adapter<GetDailyHistoryData> {
  /**
   * The position of each name is the index that the when branch in fromJson matches, so index 0
   * means dailyHistory.
   */
  val RESPONSE_NAMES: List<String> = listOf("dailyHistory")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDailyHistoryData {
    var dailyHistory: List<DailyHistory>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> dailyHistory =
            DailyHistoryItemAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // dailyHistory!! throws NullPointerException if the field never appeared. An empty array is
    // accepted and gives an empty list.
    return GetDailyHistoryData(
        dailyHistory = dailyHistory!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDailyHistoryData
  ) {
    writer.name("dailyHistory")
    DailyHistoryItemAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.dailyHistory)
  }
}
