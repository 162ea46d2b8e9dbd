/*
 * Holds the domain user profile, made Parcelable by the Parcelize plugin, so each property type
 * must be one Parcelize can write.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val id: String,
    val email: String?,
    val firstName: String?,
    val goal: GoalAnswers?,
    val specificGoal: SpecificGoalAnswers?,
    val birthday: String?,
    val goalProgress: GoalProgress,
    val lastWorkout: Workout?,
    val isSubscriber: Boolean?
): Parcelable
