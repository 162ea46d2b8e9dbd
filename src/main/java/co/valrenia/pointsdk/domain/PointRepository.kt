/*
 * Declares the suspend operations the SDK offers for reading and updating a user's profile, goals,
 * workouts, daily history, recommendations, health metrics and insights. PointClient exposes an
 * implementation as its repository, and getInstance supplies PointRepositoryImpl backed by the
 * Apollo API.
 */
package co.valrenia.pointsdk.domain

import co.valrenia.pointsdk.domain.model.DailyHistory
import co.valrenia.pointsdk.domain.model.GoalAnswers
import co.valrenia.pointsdk.domain.model.HealthMetric
import co.valrenia.pointsdk.domain.model.HealthMetricType
import co.valrenia.pointsdk.domain.model.Insight
import co.valrenia.pointsdk.domain.model.InsightType
import co.valrenia.pointsdk.domain.model.SpecificGoalAnswers
import co.valrenia.pointsdk.domain.model.User
import co.valrenia.pointsdk.domain.model.Workout
import co.valrenia.pointsdk.domain.model.WorkoutRatings
import co.valrenia.pointsdk.domain.model.WorkoutRecommendation
import java.util.Date

interface PointRepository {
    suspend fun setUserBirthday(
        birthday: String
    ): Boolean

    suspend fun setUserGoal(
        goal: GoalAnswers
    ): Boolean

    suspend fun setUserSpecificGoal(
        goal: SpecificGoalAnswers
    ): Boolean

    suspend fun rateWorkout(
        workout: Workout,
        ratings: WorkoutRatings
    ): Workout

    /**
     * Nullable, unlike the other reads, so callers must handle a missing user.
     */
    suspend fun getUser(): User?

    suspend fun getWorkout(
        workoutId: Int
    ): Workout

    /**
     * Results are paged by offset, as getDailyHistory is below.
     */
    suspend fun getUserWorkouts(
        offset: Int
    ): List<Workout>

    suspend fun getDailyHistory(
        offset: Int
    ): List<DailyHistory>

    suspend fun getWorkoutRecommendations(
        date: Date
    ): List<WorkoutRecommendation>

    suspend fun saveWorkoutRecommendation(
        recommendationId: Int
    ): Boolean

    /**
     * Defaults declared here apply to every implementation, since Kotlin forbids overrides from
     * redeclaring them; passing only types leaves workoutId and date null.
     */
    suspend fun getHealthMetrics(
        types: List<HealthMetricType>,
        workoutId: Int? = null,
        date: Date? = null
    ): List<HealthMetric>

    suspend fun getInsights(
        types: List<InsightType>,
        startDate: Date? = null,
        endDate: Date? = null,
        offset: Int? = null
    ): List<Insight>

}
