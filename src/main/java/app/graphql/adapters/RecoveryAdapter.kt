/*
 * Reads a recovery JSON object with a required value and an optional variance into
 * GetUserQuery.Recovery, and writes it back under the same two names.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same value/variance shape as OverallAdapter, but it produces GetUserQuery.Recovery.
 */
object RecoveryAdapter : Adapter<GetUserQuery.Recovery> {
    val RECOVERY_FIELD_NAMES = listOf("value", "variance")

    /**
     * A missing variance is passed on as null, but a missing value makes value!! throw
     * NullPointerException, so input lacking value cannot be decoded. For example, {"value": 0.8,
     * "variance": null} gives Recovery(0.8, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Recovery {
        var value: Double? = null
        var variance: Double? = null
        while (true) {
            // Branch indices follow RECOVERY_FIELD_NAMES, so "value" must stay first and "variance"
            // second.
            when (reader.selectName(RECOVERY_FIELD_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> variance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.Recovery(value!!, variance)
            }
        }
    }

    /**
     * Writes only the two pairs without braces, so the caller must already have opened the
     * enclosing object. A null variance is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Recovery) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("variance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.variance)
    }
}
