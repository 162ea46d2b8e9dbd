/*
 * Converts the lastWorkout JSON object of a GetUserQuery result into GetUserQuery.LastWorkout and
 * back. fromJson reads fields by name in any order into local variables, then builds the object
 * once the reader yields no further listed name. Nested ratings go through
 * LastWorkoutRatingsAdapter. toJson writes the same nine names in list order, and the obj()
 * wrapper at the call site supplies the surrounding braces.
 */
package app.graphql.adapters

import app.GetUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastWorkoutAdapter : Adapter<GetUserQuery.LastWorkout> {
    /**
     * Order matters here: selectName returns a position in this list, and fromJson's when branches
     * are numbered by it. Inserting a name shifts every branch after it; for example, a match on
     * "start" gives 4.
     */
    val ACTIVITY_FIELD_NAMES = listOf(
        "id", "calories", "distance", "duration", "start", "end", "activityName", "activityId", "ratings"
    )

    /**
     * Fields absent from the JSON stay null. The seven required ones, id through activityName, are
     * then forced with !!, which throws NullPointerException, while activityId and ratings may be
     * missing or null. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserQuery.LastWorkout {
        var id: Int? = null
        var calories: Double? = null
        var distance: Double? = null
        var duration: Double? = null
        var start: Any? = null
        var end: Any? = null
        var activityName: String? = null
        var activityId: Int? = null
        var ratings: GetUserQuery.Ratings? = null
        while (true) {
            // Any result outside 0..8, such as the -1 returned when no further listed name comes,
            // takes the else branch, which ends the loop by returning.
            when (reader.selectName(ACTIVITY_FIELD_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> calories = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> distance = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> duration = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter reads start and end as untyped JSON values, so their Kotlin type
                // depends on the JSON token, for example a string or a number.
                4 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> activityName = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> activityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // obj() handles the braces of the nested object, and nullable() lets a JSON null
                // become a null ratings instead of failing.
                8 -> ratings = LastWorkoutRatingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetUserQuery.LastWorkout(id!!, calories!!, distance!!, duration!!, start!!, end!!, activityName!!, activityId, ratings)
            }
        }
    }

    /**
     * Writes only the name/value pairs; the enclosing braces come from the obj() wrapper, as in
     * UserProfileAdapter. Required fields use non-null adapters and the two optional ones use
     * nullable ones, so a null activityId or ratings is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserQuery.LastWorkout) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("calories")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("distance")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
        writer.name("duration")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("start")
        AnyAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        AnyAdapter.toJson(writer, customScalarAdapters, value.end)
        writer.name("activityName")
        StringAdapter.toJson(writer, customScalarAdapters, value.activityName)
        writer.name("activityId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.activityId)
        writer.name("ratings")
        LastWorkoutRatingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
    }
}
