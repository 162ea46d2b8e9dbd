@file:JvmName("WorkoutKt")

package co.valrenia.pointsdk.domain.model

import app.GetWorkoutQuery
import app.GetUserQuery
import app.GetUserWorkoutsQuery

fun Workout.toApi() = GetUserQuery.LastWorkout(
    id = id,
    calories = calories,
    distance = distance,
    duration = duration,
    start = startDate,
    end = endDate,
    activityName = activityName,
    activityId = activityId,
    ratings = ratings?.toApi()
)

/**
 * The casts on start and end throw if either value is null or is not a String.
 */
fun GetUserWorkoutsQuery.Workout.toDomain() = Workout(
    id = id,
    activityName = activityName,
    activityId = activityId,
    calories = calories,
    distance = distance,
    duration = duration,
    startDate = start as String,
    endDate = end as String,
    ratings = ratings?.toDomain()
)

fun GetUserQuery.LastWorkout.toDomain() = Workout(
    id = id,
    activityName = activityName,
    activityId = activityId,
    calories = calories,
    distance = distance,
    duration = duration,
    startDate = start as String,
    endDate = end as String,
    ratings = ratings?.toDomain()
)

fun GetWorkoutQuery.WorkoutActivity.toDomain() = Workout(
    id = id,
    calories = calories,
    distance = distance,
    duration = duration,
    startDate = start as String,
    endDate = end as String,
    activityId = activityId,
    activityName = activityName,
    ratings = ratings?.toDomain()
)
