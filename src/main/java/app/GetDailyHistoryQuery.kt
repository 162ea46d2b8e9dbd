/*
 * Describes a GraphQL query that fetches per-day history entries, each with a list of metrics, for
 * one required input object. The runtime writes the variables with serializeVariables and sends
 * the document text or the fixed id. It parses the reply through adapter() into
 * GetDailyHistoryData, and rootField() gives the selection tree under the root named data.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.GetDailyHistoryInputAdapter
import app.graphql.adapters.DailyHistoryAdapter
import app.graphql.input.GetDailyHistoryInput
import app.graphql.input.HealthMetricType2
import app.graphql.input.QueryType
import app.query.DailyHistorySelections

/**
 * Query that fetches the daily history together with its metrics.
 */
data class GetDailyHistoryQuery(
    val input: GetDailyHistoryInput,
) : Query<GetDailyHistoryQuery.GetDailyHistoryData> {

    override fun id(): String = "5870d2c3466d79b6f79882fd8e92d731ca62f74dde6eef189630da119cc1ffcb"

    /**
     * ${'$'} yields a literal dollar sign, so the text holds $input instead of starting a Kotlin
     * string template.
     */
    override fun document(): String = "query getDailyHistory(${'$'}input: GetDailyHistoryInput!) { dailyHistory(input: ${'$'}input) { date metrics { type date value variance } } }"

    override fun name(): String = "getDailyHistory"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must be named before its value is written. Since $input is declared non-null, it
        // is written on every call.
        writer.name("input")
        GetDailyHistoryInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    override fun adapter(): Adapter<GetDailyHistoryData> = DailyHistoryAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(DailyHistorySelections.selections).build()

    data class GetDailyHistoryData(
        val dailyHistory: List<DailyHistory>,
    ) : Query.Data

    /**
     * Both date fields are typed Any, so readers must cast them themselves. The value and variance
     * fields of a metric may be null.
     */
    data class DailyHistory(
        val date: Any,
        val metrics: List<DailyHistoryMetric>,
    )

    data class DailyHistoryMetric(
        val type: HealthMetricType2,
        val date: Any,
        val value: String?,
        val variance: Int?,
    )
}
