/*
 * Converts a ratings JSON object into GetUserQuery.Ratings and back, and LastWorkoutAdapter uses
 * it for its nested ratings field. All three ratings are optional integers, so a missing field
 * yields null rather than an error.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LastWorkoutRatingsAdapter : Adapter<GetUserQuery.Ratings> {
    /**
     * Branch numbers in fromJson are positions in this list: difficulty 0, energy 1, instructor 2.
     */
    val RATINGS_FIELD_NAMES = listOf("difficulty", "energy", "instructor")

    /**
     * No field is required: an empty object {} gives Ratings(null, null, null), and {"energy": 4}
     * gives Ratings(null, 4, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.Ratings {
        var difficulty: Int? = null
        var energy: Int? = null
        var instructor: Int? = null
        while (true) {
            when(reader.selectName(RATINGS_FIELD_NAMES)) {
                0 -> difficulty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> energy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> instructor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.Ratings(difficulty, energy, instructor)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.Ratings) {
        writer.name("difficulty")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("energy")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.energy)
        writer.name("instructor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.instructor)
    }
}
