/*
 * Describes the daily recommendations query to Apollo, with a date that may be left out. Its
 * nullable $date variable allows three cases: Absent sends no date, Present with a value sends it,
 * and Present with null sends an explicit null. The result is a list whose entries, like most of
 * their fields, may be null.
 */
package app

import app.graphql.adapters.WorkoutRecommendationsAdapter
import app.graphql.input.QueryType
import app.query.WorkoutRecommendationsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

/**
 * Query for the workout recommendations of one day, given as "yyyy-MM-dd".
 */
data class GetWorkoutRecommendationsQuery(
    val date: Optional<String?> = Optional.Absent
) : Query<GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData> {
    override fun name(): String = "getWorkoutRecommendations"

    override fun id(): String = "61080439905cff7201751a5a3424b8081eda9249c825bde0667cc9ccf73bc6a7"

    override fun document(): String =
        "query getWorkoutRecommendations(\$date: String) { workoutRecommendations(date: \$date) { id date activityId activityName savedAt workoutId completedAt createdAt updatedAt } }"

    override fun adapter(): Adapter<GetWorkoutRecommendationsData> = WorkoutRecommendationsAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(WorkoutRecommendationsSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An absent date writes no key at all.
        if (date is Optional.Present) {
            writer.name("date")
            // The optional adapter unwraps Present, so Optional.Present(null) still writes the key
            // with a JSON null rather than leaving it out.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, date)
        }
    }

    /**
     * Entries are nullable, so callers must skip or handle null items.
     */
    data class GetWorkoutRecommendationsData(
            val workoutRecommendations: List<RecommendationFields?>
    ) : Query.Data

    /**
     * Only id is required; the time fields are kept untyped as Any?.
     */
    data class RecommendationFields(
            val id: Int,
            val date: Any?,
            val activityId: Int?,
            val activityName: String?,
            val savedAt: Any?,
            val workoutId: Int?,
            val completedAt: Any?,
            val createdAt: Any?,
            val updatedAt: Any?
    )
}
