/*
 * Describes the single-workout GraphQL query to Apollo: the operation name and document, the one
 * variable, the adapter that reads the response into GetWorkoutData, and the compiled selection
 * tree. Callers pass the id already as a string, since the document declares it as ID!.
 */
package app

import app.graphql.adapters.WorkoutDataAdapter
import app.graphql.input.QueryType
import app.query.WorkoutSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one workout by its id, sent in string form.
 */
data class GetWorkoutQuery(
    val id: String
) : Query<GetWorkoutQuery.GetWorkoutData> {
    override fun name(): String = "getWorkout"

    override fun id(): String = "cf33eaac6e068acc881cd74dbba8426f5a10a371b4a688ebdea861f695c25b04"

    /**
     * Selects exactly the properties of WorkoutActivity and WorkoutRatings, in the same order; a
     * field added here also needs a property there.
     */
    override fun document(): String =
        "query getWorkout(\$id: ID!) { workout(id: \$id) { id calories distance duration start end activityName activityId ratings { difficulty energy instructor } } }"

    override fun adapter(): Adapter<GetWorkoutData> = WorkoutDataAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(WorkoutSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        // Written as a JSON string; the ID! type means the key is always sent.
        writer.value(id)
    }

    data class GetWorkoutData(
            val workout: WorkoutActivity
    ) : Query.Data

    /**
     * Only activityId and ratings may be null in the response; start and end stay untyped.
     */
    data class WorkoutActivity(
            val id: Int,
            val calories: Double,
            val distance: Double,
            val duration: Double,
            val start: Any,
            val end: Any,
            val activityName: String,
            val activityId: Int?,
            val ratings: WorkoutRatings?
    )

    data class WorkoutRatings(
            val difficulty: Int?,
            val energy: Int?,
            val instructor: Int?
    )
}
