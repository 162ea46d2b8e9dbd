/*
 * Converts one workout recommendation between JSON and
 * GetWorkoutRecommendationsQuery.RecommendationFields. fromJson collects up to nine keys into
 * locals by their index in fieldNames and builds the object with named arguments. Only id is
 * required, and every other field may be missing or null. toJson writes all nine keys in list
 * order, emitting null for absent values. WorkoutRecommendationsAdapter applies it to each element
 * of the recommendations list.
 */
package app.graphql.adapters

import app.GetWorkoutRecommendationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutRecommendationAdapter : Adapter<GetWorkoutRecommendationsQuery.RecommendationFields> {
    /**
     * Each name's position is its branch number in fromJson's when; the order also fixes the key
     * order that toJson produces.
     */
    val fieldNames: List<String> = listOf(
        "id",
        "date",
        "activityId",
        "activityName",
        "savedAt",
        "workoutId",
        "completedAt",
        "createdAt",
        "updatedAt"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetWorkoutRecommendationsQuery.RecommendationFields {
        var id: Int? = null
        // The date and timestamp fields keep whatever NullableAnyAdapter decodes, with no parsing
        // into date types here.
        var date: Any? = null
        var activityId: Int? = null
        var activityName: String? = null
        var savedAt: Any? = null
        var workoutId: Int? = null
        var completedAt: Any? = null
        var createdAt: Any? = null
        var updatedAt: Any? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // id is decoded with IntAdapter, the only non-nullable adapter in this loop.
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> activityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // activityName may be missing or null here, unlike in the workout adapters, where
                // it is required.
                3 -> activityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> savedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> workoutId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> completedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                7 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id uses !!, so {"id": 7} alone gives a recommendation with id 7 and eight nulls,
        // while an object without id throws NullPointerException.
        return GetWorkoutRecommendationsQuery.RecommendationFields(
            id = id!!,
            date = date,
            activityId = activityId,
            activityName = activityName,
            savedAt = savedAt,
            workoutId = workoutId,
            completedAt = completedAt,
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }

    /**
     * Writes only the keys and values; the enclosing object braces come from the obj() wrapper the
     * caller applies.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetWorkoutRecommendationsQuery.RecommendationFields
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("date")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("activityId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.activityId)
        writer.name("activityName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityName)
        writer.name("savedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.savedAt)
        writer.name("workoutId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutId)
        writer.name("completedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedAt)
        writer.name("createdAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updatedAt")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
}
