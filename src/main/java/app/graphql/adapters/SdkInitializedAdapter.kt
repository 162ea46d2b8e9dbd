/*
 * Wraps the result of the SDK-initialized tracking mutation. The single "sdkInitialized" field is
 * handed to SdkInitializedResultAdapter, with obj() opening the nested object and nullable()
 * accepting JSON null.
 */
package app.graphql.adapters

import app.TrackSdkInitializedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SdkInitializedAdapter: Adapter<TrackSdkInitializedMutation.TrackSdkInitializedData> {
    val RESPONSE_KEYS = listOf("sdkInitialized")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackSdkInitializedMutation.TrackSdkInitializedData {
        var sdkInitialized: TrackSdkInitializedMutation.SdkInitialized? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // An explicit null and an absent key both leave sdkInitialized null, and the
                // constructor below accepts that, so this adapter has no required field.
                0 -> sdkInitialized = SdkInitializedResultAdapter.obj().nullable().fromJson(
            reader,
            customScalarAdapters
        )
                else -> break
            }
        }

        return TrackSdkInitializedMutation.TrackSdkInitializedData(
            sdkInitialized = sdkInitialized
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackSdkInitializedMutation.TrackSdkInitializedData
    ) {
        writer.name("sdkInitialized")
        // nullable() writes JSON null when value.sdkInitialized is null, and otherwise writes the
        // nested object through SdkInitializedResultAdapter.
        SdkInitializedResultAdapter.obj().nullable().toJson(
        writer,
        customScalarAdapters,
        value.sdkInitialized
    )
    }
}
