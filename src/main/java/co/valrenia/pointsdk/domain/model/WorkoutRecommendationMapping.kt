/*
 * Maps generated query fields onto the domain model. JvmName names the Java facade class
 * WorkoutRecommendationKt.
 */
@file:JvmName("WorkoutRecommendationKt")

package co.valrenia.pointsdk.domain.model

import app.GetWorkoutRecommendationsQuery.RecommendationFields

/**
 * Null passes through each as String? cast, but a non-string value throws ClassCastException.
 */
fun RecommendationFields.toDomain() = WorkoutRecommendation(
    id = id,
    date = date as String?,
    workoutId = workoutId,
    activityId = activityId,
    activityName = activityName,
    savedAt = savedAt as String?,
    completedAt = completedAt as String?,
    createdAt = createdAt as String?,
    updatedAt = updatedAt as String?
)
