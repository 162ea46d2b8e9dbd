/*
 * Reads difficulty, energy and instructor from a ratings object of a workouts query result,
 * leaving each one null when it is absent or null, and writes the three names back in that order.
 */
package app.graphql.adapters

import app.GetUserWorkoutsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same three optional ratings as LastWorkoutRatingsAdapter, but typed for GetUserWorkoutsQuery, so the
 * two cannot be swapped.
 */
object UserWorkoutRatingsAdapter : Adapter<GetUserWorkoutsQuery.Ratings> {
    /**
     * Positions in this list are the branch numbers in fromJson: difficulty 0, energy 1,
     * instructor 2.
     */
    val RATINGS_FIELD_NAMES = listOf("difficulty", "energy", "instructor")

    /**
     * No field is required, so the loop can end on the first selectName call. {} yields
     * Ratings(null, null, null), while {"instructor": 5, "difficulty": 2} yields Ratings(2, null,
     * 5), whatever order the names arrive in.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserWorkoutsQuery.Ratings {
        var difficulty: Int? = null
        var energy: Int? = null
        var instructor: Int?  = null
        while (true) {
            when (reader.selectName(RATINGS_FIELD_NAMES)) {
                0 -> difficulty = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> energy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> instructor = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserWorkoutsQuery.Ratings(difficulty, energy, instructor)
            }
        }
    }

    /**
     * All three names are always written, and a null value is written as JSON null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserWorkoutsQuery.Ratings) {
        writer.name("difficulty")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.difficulty)
        writer.name("energy")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.energy)
        writer.name("instructor")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.instructor)
    }
}
