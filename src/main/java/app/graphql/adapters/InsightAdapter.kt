/*
 * Maps one insight object to GetInsightsQuery.Insight and back. type is read as a raw string,
 * turned into an InsightKind and written back from its rawValue; the other three fields use the
 * library's scalar adapters.
 */
package app.graphql.adapters

import app.GetInsightsQuery
import app.graphql.input.InsightKind
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsightAdapter : Adapter<GetInsightsQuery.Insight> {
    /**
     * The index order must match the branches 0 to 3 below.
     */
    val RESPONSE_KEYS = listOf("id", "type", "additionalFields", "createdAt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetInsightsQuery.Insight {
        var _id: Int? = null
        var _type: InsightKind? = null
        var _additionalFields: String? = null
        var _createdAt: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // nextString() returns a nullable String, and the !! throws
                    // NullPointerException if it is null, so InsightKind.safeValueOf only ever
                    // receives a non-null string.
                    _type = reader.nextString()!!.let { rawValue ->
                        InsightKind.safeValueOf(rawValue)
                    }
                }
                2 -> _additionalFields = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps createdAt as whatever plain JSON value arrives; no date parsing
                // happens here.
                3 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is required: a key that never arrived leaves its variable null, and its !!
        // throws NullPointerException.
        return GetInsightsQuery.Insight(
            id = _id!!,
            type = _type!!,
            additionalFields = _additionalFields!!,
            createdAt = _createdAt!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetInsightsQuery.Insight
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("additionalFields")
        StringAdapter.toJson(writer, customScalarAdapters, value.additionalFields)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
}
