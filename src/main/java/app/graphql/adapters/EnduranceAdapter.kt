/*
 * Converts the endurance score between JSON and GetUserQuery.Endurance. "value" is a required
 * double, and "variance" may be null or absent.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnduranceAdapter: Adapter<GetUserQuery.Endurance> {
    /**
     * selectName returns an index into this list, so reordering the list would swap which branch
     * gets each field.
     */
    val RESPONSE_KEYS = listOf("value", "variance")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserQuery.Endurance {
        var value: Double? = null
        var variance: Double? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> variance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If "value" never arrived, value!! throws NullPointerException, while variance may stay
        // null.
        return GetUserQuery.Endurance(
            value = value!!,
            variance = variance
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserQuery.Endurance
    ) {
        // Only names and values are written here; the caller opens and closes the enclosing
        // object, for example through obj().
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("variance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.variance)
    }
}
