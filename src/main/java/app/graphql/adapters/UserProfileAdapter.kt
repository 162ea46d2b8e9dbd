/*
 * Converts the user JSON object of GetUserQuery into GetUserQuery.User and back. fromJson fills
 * nine locals by name and hands nested values to other adapters: goal and specificGoal to their
 * own adapters, goalProgress to GoalProgressAdapter, and lastWorkout to LastWorkoutAdapter, which
 * in turn passes ratings to LastWorkoutRatingsAdapter. Only id and goalProgress are required.
 * toJson writes all nine names in list order.
 */
package app.graphql.adapters

import app.GetUserQuery
import app.graphql.input.GoalAnswers2
import app.graphql.input.SpecificGoalAnswers2
import app.adapters.GoalAnswers2Adapter
import app.adapters.SpecificGoalAnswers2Adapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter : Adapter<GetUserQuery.User> {
    /**
     * selectName returns a position in this list, and each when branch in fromJson is keyed to it
     * (for example, "lastWorkout" gives 7), so the list and branches must change together.
     */
    val USER_PROFILE_FIELD_NAMES = listOf(
        "id", "email", "firstName", "goal", "specificGoal", "birthday", "goalProgress", "lastWorkout", "isSubscriber"
    )

    /**
     * id and goalProgress are forced with !! when the loop ends and throw NullPointerException if
     * absent. Every other field may be missing or null and reaches User as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.User {
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var goal: GoalAnswers2? = null
        var specificGoal: SpecificGoalAnswers2? = null
        var birthday: Any? = null
        var goalProgress: GetUserQuery.GoalProgress? = null
        var lastWorkout: GetUserQuery.LastWorkout? = null
        var isSubscriber: Boolean? = null
        while (true) {
            when (reader.selectName(USER_PROFILE_FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null for goal or specificGoal into a null value instead
                // of passing it to the wrapped adapter.
                3 -> goal = GoalAnswers2Adapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> specificGoal = SpecificGoalAnswers2Adapter.nullable().fromJson(reader, customScalarAdapters)
                // birthday is kept as an untyped value, for example a string or a number, or as
                // null.
                5 -> birthday = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // goalProgress is wrapped with obj() but not nullable(), so a JSON null here is
                // not accepted instead of being stored.
                6 -> goalProgress = GoalProgressAdapter.obj().fromJson(reader, customScalarAdapters)
                // lastWorkout reuses LastWorkoutAdapter inside a nested object and may be null.
                7 -> lastWorkout = LastWorkoutAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // isSubscriber stays null when absent, and User receives that null as it is, which
                // differs from false.
                8 -> isSubscriber = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.User(id!!, email, firstName, goal, specificGoal, birthday, goalProgress!!, lastWorkout, isSubscriber)
            }
        }
    }

    /**
     * Emits pairs without braces, so the caller supplies the enclosing object. Nested objects get
     * their braces from obj(), and null optional values are written as JSON null rather than
     * omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("goal")
        GoalAnswers2Adapter.nullable().toJson(writer, customScalarAdapters, value.goal)
        writer.name("specificGoal")
        SpecificGoalAnswers2Adapter.nullable().toJson(writer, customScalarAdapters, value.specificGoal)
        writer.name("birthday")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthday)
        writer.name("goalProgress")
        GoalProgressAdapter.obj().toJson(writer, customScalarAdapters, value.goalProgress)
        writer.name("lastWorkout")
        // The order of the wrappers matters: nullable() outside obj() writes null directly for a
        // missing workout, and otherwise opens the object before LastWorkoutAdapter writes its
        // fields.
        LastWorkoutAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastWorkout)
        writer.name("isSubscriber")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriber)
    }
}
