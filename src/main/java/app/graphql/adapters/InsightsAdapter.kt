/*
 * Reads and writes the insights query result, whose only field is a list of insight objects
 * decoded by InsightAdapter.
 */
package app.graphql.adapters

import app.GetInsightsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsightsAdapter: Adapter<GetInsightsQuery.GetInsightsData> {
    val RESPONSE_KEYS = listOf("insights")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetInsightsQuery.GetInsightsData {
        var insights: kotlin.collections.List<GetInsightsQuery.Insight?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The chain builds the list adapter from the inside out: obj() opens each insight
                // object, nullable() lets an entry be JSON null, and list() reads the array, so
                // the list may hold nulls.
                0 -> insights = InsightAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The list itself is required, so without an "insights" key the !! throws
        // NullPointerException.
        return GetInsightsQuery.GetInsightsData(
            insights = insights!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetInsightsQuery.GetInsightsData
    ) {
        writer.name("insights")
        InsightAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.insights)
    }
}
