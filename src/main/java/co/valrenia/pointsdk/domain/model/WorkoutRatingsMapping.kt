/*
 * These converters copy the three nullable scores unchanged. The only outbound form is
 * GetUserQuery.Ratings, while each of the three query rating types maps back to WorkoutRatings.
 * Java callers see these functions as class WorkoutRatingsKt.
 */
@file:JvmName("WorkoutRatingsKt")

package co.valrenia.pointsdk.domain.model

import app.GetWorkoutQuery
import app.GetUserQuery
import app.GetUserWorkoutsQuery

fun WorkoutRatings.toApi(): GetUserQuery.Ratings = GetUserQuery.Ratings(
    difficulty = difficulty,
    energy = energy,
    instructor = instructor
)

fun GetUserWorkoutsQuery.Ratings.toDomain() = WorkoutRatings(
    difficulty = difficulty,
    energy = energy,
    instructor = instructor
)

fun GetUserQuery.Ratings.toDomain() = WorkoutRatings(
    difficulty = difficulty,
    energy = energy,
    instructor = instructor
)

fun GetWorkoutQuery.WorkoutRatings.toDomain() = WorkoutRatings(
    difficulty = difficulty,
    energy = energy,
    instructor = instructor
)
