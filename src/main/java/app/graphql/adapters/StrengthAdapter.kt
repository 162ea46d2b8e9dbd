/*
 * Converts a strength JSON object with value and variance into GetUserQuery.Strength and back,
 * under the same rules as the overall and recovery adapters: value is required and variance is
 * nullable.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StrengthAdapter : Adapter<GetUserQuery.Strength> {
    val STRENGTH_FIELD_NAMES = listOf("value", "variance")

    /**
     * Read order in the JSON does not matter: {"variance": 1.2, "value": 3} sets variance first,
     * then value, and returns Strength(3.0, 1.2). An absent value makes value!! throw
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Strength {
        var value: Double? = null
        var variance: Double? = null
        while(true) {
            // Branch numbers are positions in STRENGTH_FIELD_NAMES; keep the list and branches in
            // step.
            when(reader.selectName(STRENGTH_FIELD_NAMES)) {
                0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> variance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.Strength(value!!, variance)
            }
        }
    }

    /**
     * A null variance is written as JSON null, so the output always carries both names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Strength) {
        writer.name("value")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("variance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.variance)
    }
}
