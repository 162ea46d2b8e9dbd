/*
 * Describes a GraphQL query that fetches insights for one required input object. The runtime
 * writes that object as the single input variable and sends the document or the fixed id. It
 * parses the reply through adapter() into GetInsightsData, and rootField() gives the selection
 * tree under the root named data.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.InsightsInputAdapter
import app.graphql.adapters.InsightsAdapter
import app.graphql.input.InsightKind
import app.graphql.input.InsightsInput
import app.graphql.input.QueryType
import app.query.InsightsSelections

data class GetInsightsQuery(
    val input: InsightsInput,
) : Query<GetInsightsQuery.GetInsightsData> {

    override fun id(): String = "752bb75c7abfff2108570d28d5ecc7fa6403c32cb80113be6e383d88b0d82707"

    override fun document(): String = "query getInsights(${'$'}input: InsightsInput!) { insights(input: ${'$'}input) { id type additionalFields createdAt } }"

    override fun name(): String = "getInsights"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // $input is declared non-null in the document, so it is written unconditionally.
        InsightsInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    override fun adapter(): Adapter<GetInsightsData> = InsightsAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(InsightsSelections.selections).build()

    /**
     * The list itself is non-null, but its elements may be null, so callers must skip or otherwise
     * handle null entries.
     */
    data class GetInsightsData(
        val insights: List<Insight?>,
    ) : Query.Data

    /**
     * additionalFields arrives as a plain String and createdAt as Any. Neither is parsed any
     * further here.
     */
    data class Insight(
        val id: Int,
        val type: InsightKind,
        val additionalFields: String,
        val createdAt: Any,
    )
}
