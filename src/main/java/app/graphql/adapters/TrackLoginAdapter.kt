/*
 * Wraps the result of the login tracking mutation. The "trackLogin" field is read and written
 * through TrackLoginResultAdapter, with obj() opening and closing the nested object and nullable()
 * handling JSON null.
 */
package app.graphql.adapters

import app.TrackLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TrackLoginAdapter: Adapter<TrackLoginMutation.TrackLoginData> {
    val RESPONSE_KEYS = listOf("trackLogin")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackLoginMutation.TrackLoginData {
        var trackLogin: TrackLoginMutation.TrackLogin? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // An explicit null and a missing key both leave trackLogin null, which
                // TrackLoginData accepts, so callers must check it before reading success or
                // reason.
                0 -> trackLogin = TrackLoginResultAdapter.obj().nullable().fromJson(
            reader,
            customScalarAdapters
        )
                else -> break
            }
        }

        return TrackLoginMutation.TrackLoginData(
            trackLogin = trackLogin
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackLoginMutation.TrackLoginData
    ) {
        writer.name("trackLogin")
        // Writes JSON null for a null trackLogin, and otherwise writes the nested object.
        TrackLoginResultAdapter.obj().nullable().toJson(
        writer,
        customScalarAdapters,
        value.trackLogin
    )
    }
}
