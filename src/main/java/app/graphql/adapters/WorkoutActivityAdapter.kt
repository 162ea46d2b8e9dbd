/*
 * Converts the workout returned by a single-workout query between JSON and
 * GetWorkoutQuery.WorkoutActivity, and is reached through WorkoutDataAdapter for the "workout"
 * key. fromJson matches each key to its index in fieldNames, decodes the value with that field's
 * adapter and builds the object when no listed name follows. toJson emits every key in list order,
 * writing null for a missing activityId or ratings.
 */
package app.graphql.adapters

import app.GetWorkoutQuery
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
 * Same field set and rules as UserWorkoutAdapter, but it builds GetWorkoutQuery types and uses
 * WorkoutRatingsAdapter for ratings.
 */
object WorkoutActivityAdapter: Adapter<GetWorkoutQuery.WorkoutActivity> {
  /**
   * Indexes into this list are the branch numbers in fromJson, so both must change together; index
   * 8, ratings, is decoded by WorkoutRatingsAdapter inside obj() and nullable().
   */
  val fieldNames: List<String> = listOf("id", "calories", "distance", "duration", "start", "end", "activityName", "activityId", "ratings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWorkoutQuery.WorkoutActivity {
    var id: Int? = null
    var calories: Double? = null
    var distance: Double? = null
    var duration: Double? = null
    var start: Any? = null
    var end: Any? = null
    var activityName: String? = null
    var activityId: Int? = null
    var ratings: GetWorkoutQuery.WorkoutRatings? = null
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
        // nullable() lets a JSON null for ratings give a null WorkoutRatings, while an object,
        // even an empty one, goes to WorkoutRatingsAdapter.
        8 -> ratings = WorkoutRatingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object such as {"id": 3, "calories": 120.5, "distance": 2.0, "duration": 1800.0, "start":
    // "s", "end": "e", "activityName": "Run"} succeeds with activityId and ratings null; dropping
    // any of those seven keys makes its !! throw.
    return GetWorkoutQuery.WorkoutActivity(id!!, calories!!, distance!!, duration!!, start!!, end!!, activityName!!, activityId, ratings)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetWorkoutQuery.WorkoutActivity) {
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
    WorkoutRatingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
  }
}
