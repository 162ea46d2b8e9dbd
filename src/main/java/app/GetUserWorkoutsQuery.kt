/*
 * Describes a GraphQL query that takes one GetWorkoutsInput and returns a list of workouts. As a
 * data class, its equals and hashCode come from input, so two queries built with equal inputs are
 * equal. serializeVariables writes input under the key "input", which matches $input in the
 * document. WorkoutsAdapter then decodes the response into Data.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.adapters.GetWorkoutsInputAdapter
import app.graphql.adapters.WorkoutsAdapter
import app.graphql.input.GetWorkoutsInput
import app.graphql.input.QueryType
import app.query.WorkoutsSelections

data class GetUserWorkoutsQuery(
        val input: GetWorkoutsInput
) : Query<GetUserWorkoutsQuery.Data> {
    override fun name(): String = "getUserWorkouts"

    override fun id(): String = "f858d0c062e18cb14e7fa2a82397cf6d54b9295699cb9698479003ae393f5fc6"

    override fun document(): String =
        "query getUserWorkouts(\$input: GetWorkoutsInput!) { workouts(input: \$input) { id calories distance duration start end activityName activityId ratings { difficulty energy instructor } } }"

    override fun adapter(): Adapter<Data> = WorkoutsAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(WorkoutsSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // Writes the value that belongs to the name written just above, so these two calls must
        // stay in this order.
        GetWorkoutsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * workouts is non-null, so a response with no workouts is an empty list, not null.
     */
    data class Data(
            val workouts: List<Workout>
    ) : Query.Data

    /**
     * Has the same fields as GetUserQuery.LastWorkout but is a separate type.
     */
    data class Workout(
            val id: Int,
            val calories: Double,
            val distance: Double,
            val duration: Double,
            val start: Any,
            val end: Any,
            val activityName: String,
            val activityId: Int?,
            val ratings: Ratings?
    )

    data class Ratings(
            val difficulty: Int?,
            val energy: Int?,
            val instructor: Int?
    )


}
