/*
 * Converts the inner mutation result, an object with one required boolean "success", between JSON
 * and TrackSdkInitializedMutation.SdkInitialized.
 */
package app.graphql.adapters

import app.TrackSdkInitializedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SdkInitializedResultAdapter: Adapter<TrackSdkInitializedMutation.SdkInitialized> {
    val RESPONSE_KEYS = listOf("success")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackSdkInitializedMutation.SdkInitialized {
        var success: Boolean? = null

        while (true) {
            // selectName yields 0 only for "success", and any other result ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a "success" key the variable stays null, and success!! throws
        // NullPointerException.
        return TrackSdkInitializedMutation.SdkInitialized(
            success = success!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackSdkInitializedMutation.SdkInitialized
    ) {
        // The enclosing braces come from obj() in SdkInitializedAdapter, so only the field is
        // written here.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
