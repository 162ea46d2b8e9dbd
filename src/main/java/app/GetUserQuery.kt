/*
 * Describes a GraphQL query, with no variables, that reads the user field: profile details, goal
 * progress and the latest workout. The client sends the text from document() or the fixed id(),
 * writes no variables, and decodes the response with the adapter from adapter() into Data, whose
 * nested classes mirror the selection set level by level. rootField() joins the query root type to
 * UserSelections, which lists the fields expected back.
 */
package app

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.UserAdapter
import app.graphql.input.GoalAnswers2
import app.graphql.input.QueryType
import app.graphql.input.SpecificGoalAnswers2
import app.query.UserSelections

class GetUserQuery() : Query<GetUserQuery.Data> {
    // The query takes no variables, so every instance is equal to every other one.
    override fun equals(other: Any?): Boolean = other != null && other::class == GetUserQuery::class

    /**
     * All instances share the class hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = GetUserQuery::class.hashCode()

    override fun name(): String = "getUser"

    /**
     * Fixed identifier returned unchanged by every instance.
     */
    override fun id(): String = "5c776f3fda777c5e69331a71c817fe27fe8a1bb5a248d9de4ee952b5bf973121"

    /**
     * Each selection maps onto a class below: user to User, goalProgress to GoalProgress with its
     * four parts, lastWorkout to LastWorkout, and ratings to Ratings.
     */
    override fun document(): String =
        "query getUser { user { id email firstName goal specificGoal birthday goalProgress { overall { value variance } endurance { value variance } recovery { value variance } strength { value variance } } lastWorkout { id calories distance duration start end activityName activityId ratings { difficulty energy instructor } } isSubscriber } }"

    override fun adapter(): Adapter<Data> = UserAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(UserSelections.selections).build()
    }

    /**
     * Left empty because the document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Data(
            val user: User?
    ) : Query.Data

    /**
     * Only id and goalProgress are non-null; any other field may be null. birthday is typed Any?,
     * so its value is kept untyped.
     */
    data class User(
            val id: String,
            val email: String?,
            val firstName: String?,
            val goal: GoalAnswers2?,
            val specificGoal: SpecificGoalAnswers2?,
            val birthday: Any?,
            val goalProgress: GoalProgress,
            val lastWorkout: LastWorkout?,
            val isSubscriber: Boolean?
    )

    data class GoalProgress(
            val overall: Overall,
            val endurance: Endurance,
            val recovery: Recovery,
            val strength: Strength
    )

    /**
     * Overall, Endurance, Recovery and Strength share one shape but stay separate types, one for
     * each goalProgress field.
     */
    data class Overall(
            val value: Double,
            val variance: Double?
    )

    data class Endurance(
            val value: Double,
            val variance: Double?
    )

    data class Recovery(
            val value: Double,
            val variance: Double?
    )

    data class Strength(
            val value: Double,
            val variance: Double?
    )

    data class LastWorkout(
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
