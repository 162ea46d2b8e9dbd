/*
 * Converts a value/variance JSON object into GetUserQuery.Overall and back. value is required and
 * variance is optional; fromJson collects both by name and builds the result when no further
 * listed name is found.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OverallAdapter : Adapter<GetUserQuery.Overall> {
    /**
     * fromJson's branch 0 reads value and branch 1 reads variance, so this order must match those
     * branches.
     */
    val VALUE_VARIANCE_FIELD_NAMES = listOf("value", "variance")

    /**
     * With {"value": 2.5}, the loop sets value to 2.5, then selectName finds no further listed
     * name and the method returns Overall(2.5, null). Without value, value!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Overall {
        var value: Double? = null
        var variance: Double? = null
        while (true) {
            when (reader.selectName(VALUE_VARIANCE_FIELD_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> variance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.Overall(value!!, variance)
            }
        }
    }

    /**
     * Write order need not match the list, but the names must, since fromJson matches them as
     * exact strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Overall) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("variance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.variance)
    }
}
