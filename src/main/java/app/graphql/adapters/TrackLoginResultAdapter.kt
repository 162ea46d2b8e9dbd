/*
 * Converts the login tracking result between JSON and TrackLoginMutation.TrackLogin. "success" is
 * a required boolean, and "reason" is an optional string that may be null or absent.
 */
package app.graphql.adapters

import app.TrackLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackLoginResultAdapter: Adapter<TrackLoginMutation.TrackLogin> {
    /**
     * Index 0 feeds success and index 1 feeds reason below, so the order here must not change.
     */
    val RESPONSE_KEYS = listOf("success", "reason")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackLoginMutation.TrackLogin {
        var success: Boolean? = null
        var reason: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing "success" makes success!! throw NullPointerException, while a missing reason
        // stays null rather than failing.
        return TrackLoginMutation.TrackLogin(
            success = success!!,
            reason = reason
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLoginMutation.TrackLogin
    ) {
        // Both keys are always written, so a null reason appears as an explicit JSON null instead
        // of being left out.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
