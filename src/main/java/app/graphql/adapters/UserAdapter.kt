/*
 * Reads and writes the data of the user query, whose one field "user" is a nested object passed to
 * UserProfileAdapter.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserAdapter : Adapter<GetUserQuery.Data> {
    val RESPONSE_KEYS = listOf("user")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserQuery.Data {
        var user: GetUserQuery.User? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() opens the user object around UserProfileAdapter's field reading, and
                // nullable() turns a JSON null into a null user; a missing key also leaves it
                // null.
                0 -> user = UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetUserQuery.Data(
            user = user
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserQuery.Data
    ) {
        writer.name("user")
        // A null user is written as JSON null, not omitted.
        UserProfileAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.user
        )
    }
}
