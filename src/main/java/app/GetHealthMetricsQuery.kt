/*
 * Describes a GraphQL query that fetches health metrics matching a required list of metric types,
 * optionally narrowed by a workout id and a date. serializeVariables always writes filter, and
 * writes the two Optional variables only when they are present. The reply is parsed by adapter()
 * into GetHealthMetricsData, whose rows carry a nullable workoutId.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import app.adapters.HealthMetricType2Adapter
import app.graphql.adapters.HealthMetricsAdapter
import app.graphql.input.HealthMetricType2
import app.graphql.input.QueryType
import app.query.HealthMetricsSelections

/**
 * None of the three properties has a default, so callers must pass Optional.Absent to leave a
 * variable out.
 */
data class GetHealthMetricsQuery(
    val filter: List<HealthMetricType2>,
    val workoutId: Optional<Int?>,
    val date: Optional<Any?>,
) : Query<GetHealthMetricsQuery.GetHealthMetricsData> {

    override fun id(): String = "ac28929c01a7c7c0c615d953088640706b8211e107c850128d479cf25ee876e5"

    /**
     * $filter is a non-null list of non-null enum values, while $workoutId and $date are nullable
     * and may be left out.
     */
    override fun document(): String = "query getHealthMetrics(${'$'}filter: [HealthMetricType!]!, ${'$'}workoutId: Int, ${'$'}date: DateTime) { healthMetrics(filter: ${'$'}filter, workoutId: ${'$'}workoutId, date: ${'$'}date) { type date value variance workoutId } }"

    override fun name(): String = "getHealthMetrics"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("filter")
        HealthMetricType2Adapter.list().toJson(writer, customScalarAdapters, this.filter)
        // Absent omits the key entirely, while Present(null) sends an explicit null. For example,
        // workoutId = Optional.Present(null) writes "workoutId": null, and Optional.Absent writes
        // nothing.
        if(this.workoutId is Optional.Present) {
            writer.name("workoutId")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, this.workoutId)
        }
        if(this.date is Optional.Present) {
            writer.name("date")
            // The optional() wrapper writes the value held inside Present, and NullableAnyAdapter
            // writes whatever object date holds.
            NullableAnyAdapter.optional().toJson(writer, customScalarAdapters, this.date)
        }
    }

    override fun adapter(): Adapter<GetHealthMetricsData> = HealthMetricsAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(HealthMetricsSelections.selections).build()

    data class GetHealthMetricsData(
        val healthMetrics: List<HealthMetric>,
    ) : Query.Data

    data class HealthMetric(
        val type: HealthMetricType2,
        val date: Any,
        val value: String?,
        val variance: Int?,
        val workoutId: Int?,
    )
}
