/*
 * Converts one workout of a user-workouts query between JSON and GetUserWorkoutsQuery.Workout.
 * fromJson walks the object's keys, matches each against fieldNames by index and decodes it with
 * that field's scalar adapter, then builds the Workout once no listed name follows. toJson writes
 * the same keys in the same order. The nested ratings object is handed to
 * UserWorkoutRatingsAdapter wrapped in obj() and nullable(), so a JSON null there becomes a null
 * ratings.
 */
package app.graphql.adapters

import app.GetUserWorkoutsQuery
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

/**
 * Reads and writes one Workout entry as a flat JSON object; the nested ratings object goes
 * through UserWorkoutRatingsAdapter.
 */
object UserWorkoutAdapter: Adapter<GetUserWorkoutsQuery.Workout> {
  /**
   * The position of each name here is the number matched in fromJson's when, so reordering or
   * inserting names must be mirrored in those branches.
   */
  val fieldNames: List<String> = listOf("id", "calories", "distance", "duration", "start", "end", "activityName", "activityId", "ratings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserWorkoutsQuery.Workout {
    var id: Int? = null
    var calories: Double? = null
    var distance: Double? = null
    var duration: Double? = null
    // start and end keep whatever value AnyAdapter decodes from the JSON, with no date parsing
    // here.
    var start: Any? = null
    var end: Any? = null
    var activityName: String? = null
    var activityId: Int? = null
    var ratings: GetUserWorkoutsQuery.Ratings? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> calories = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> distance = DoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> duration = DoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> start = AnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> end = AnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> activityName = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> activityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> ratings = UserWorkoutRatingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Seven fields are required. If any of id, calories, distance, duration, start, end or
    // activityName never appeared, its local is still null and the !! throws NullPointerException.
    // activityId and ratings may stay null.
    return GetUserWorkoutsQuery.Workout(id!!, calories!!, distance!!, duration!!, start!!, end!!, activityName!!, activityId, ratings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserWorkoutsQuery.Workout) {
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
    // A null ratings is written as a JSON null under the "ratings" key rather than being left out.
    UserWorkoutRatingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
  }
}
