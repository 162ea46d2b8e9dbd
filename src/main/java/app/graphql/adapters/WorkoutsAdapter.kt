/*
 * Converts the top-level data of GetUserWorkoutsQuery, a single workouts array, into
 * GetUserWorkoutsQuery.Data and back. UserWorkoutAdapter handles each array element.
 */
package app.graphql.adapters

import app.GetUserWorkoutsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object WorkoutsAdapter : Adapter<GetUserWorkoutsQuery.Data> {
    val WORKOUTS_FIELD_NAMES = listOf("workouts")

    /**
     * workouts is required, so if the name never appears, workouts!! throws NullPointerException.
     * list() has no nullable() wrapper, so a JSON null array is not accepted either, while an
     * empty array gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserWorkoutsQuery.Data {
        var workouts: List<GetUserWorkoutsQuery.Workout>? = null
        while (true) {
            // list() reads a JSON array; each element is decoded as an object by UserWorkoutAdapter.
            when (reader.selectName(WORKOUTS_FIELD_NAMES)) {
                0 -> workouts = UserWorkoutAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> return GetUserWorkoutsQuery.Data(workouts!!)
            }
        }
    }

    /**
     * Writes the array under "workouts", and obj() opens and closes braces around each element it
     * writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserWorkoutsQuery.Data) {
        writer.name("workouts")
        UserWorkoutAdapter.obj().list().toJson(writer, customScalarAdapters, value.workouts)
    }
}
