/*
 * Parcelable domain record for one workout recommendation. Every field except id may be null, and
 * the timestamps stay as raw strings.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutRecommendation(
    val id: Int,
    val date: String?,
    val workoutId: Int?,
    val activityId: Int?,
    val activityName: String?,
    val savedAt: String?,
    val completedAt: String?,
    val createdAt: String?,
    val updatedAt: String?
) : Parcelable
