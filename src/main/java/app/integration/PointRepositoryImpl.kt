package app.integration

import app.date.DateUtils
import app.graphql.input.Interval
import app.logging.Logger
import app.logging.logDebug
import app.logging.logInfo
import app.logging.logRatingUpdateFailure
import app.remote.RemoteApi
import co.valrenia.pointsdk.domain.PointRepository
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
import co.valrenia.pointsdk.domain.model.toApi
import co.valrenia.pointsdk.domain.model.toDomain
import com.apollographql.apollo3.api.Optional
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PointRepositoryImpl(
    val logger: Logger,
    val pointDataSource: RemoteApi,
) : PointRepository {

    /**
     * Returns null when the backend has no user for the session; a failed call throws its
     * PointException.
     */
    override suspend fun getUser(): User? {
        logger.logInfo("Retrieving User from api...")

        val result = pointDataSource.getUser().getOrThrow().user?.toDomain()

        logger.logDebug("User Result: $result")

        return result
    }

    override suspend fun getWorkout(id: Int): Workout {
        logger.logInfo("Retrieving Workout $id from api...")

        val result = pointDataSource.getWorkout(id).getOrThrow().workout.toDomain()

        logger.logDebug("Workout Result: $result")

        return result
    }

    override suspend fun getUserWorkouts(offset: Int): List<Workout> {
        logger.logInfo("Retrieving User workouts from api...")

        // The offset is passed through unchanged, and the workouts keep the order the API returned
        // them in; an empty response gives an empty list.
        val result = pointDataSource.getUserWorkouts(offset).getOrThrow().workouts.map { it.toDomain() }

        logger.logDebug("User workouts Result: $result")

        return result
    }

    override suspend fun getDailyHistory(offset: Int): List<DailyHistory> {
        logger.logInfo("Retrieving Daily History from api...")

        val result = pointDataSource.getDailyHistory(offset).getOrThrow()
            .dailyHistory
            .map {
                // The logger is passed into the conversion so that it can report on the entries it
                // maps.
                it.toDomain(logger)
            }

        logger.logDebug("Daily History Result: $result")

        return result
    }

    override suspend fun getWorkoutRecommendations(date: Date): List<WorkoutRecommendation> {
        logger.logInfo("Retrieving Workout Recommendations from api...")

        // A new formatter is created on each call, so no SimpleDateFormat instance is shared.
        // Locale.US keeps the digits ASCII, and the day is taken in the JVM's default time zone,
        // so a Date near midnight can map to a neighbouring day.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        // Null entries in the response are dropped instead of being converted.
        val result = pointDataSource.getWorkoutRecommendations(formattedDate).getOrThrow().workoutRecommendations.mapNotNull { it?.toDomain() }

        logger.logDebug("Workout Recommendations Result: $result")

        return result
    }

    override suspend fun getHealthMetrics(
        types: List<HealthMetricType>,
        workoutId: Int?,
        date: Date?
    ): List<HealthMetric> {
        logger.logInfo("Retrieving Health Metrics from api...")

        val metricTypes = types.map { it.toApi() }
        // With no date, null is sent in place of an ISO string, and the data source receives no
        // date.
        val stringDate = date?.let { DateUtils.toIsoString(it) }

        val result = pointDataSource.getHealthMetrics(
            metricTypes,
            workoutId,
            stringDate
        ).getOrThrow().healthMetrics
            .mapNotNull { it.toDomain(logger) }

        logger.logDebug("Health Metrics Result: $result")

        return result
    }

    override suspend fun getInsights(
        types: List<InsightType>,
        from: Date?,
        to: Date?,
        offset: Int?
    ): List<Insight> {
        logger.logInfo("Retrieving Insights from api...")

        // An interval is built only when at least one bound is given. A missing bound becomes
        // Optional.Absent rather than an explicit null. For example, from set and to null gives
        // Interval(from = Present(iso), to = Absent), and both null sends no interval at all.
        val interval = if (from != null || to != null) {
            val stringFrom = from?.let { DateUtils.toIsoString(it) }
            val stringTo = to?.let { DateUtils.toIsoString(it) }
            Interval(
                from = Optional.presentIfNotNull(stringFrom),
                to = Optional.presentIfNotNull(stringTo),
            )
        } else {
            null
        }

        val insightTypes = types.map { it.toApi() }

        val result = pointDataSource.getInsights(
            insightTypes,
            interval,
            offset
        ).getOrThrow().insights
            .mapNotNull { it?.toDomain(logger) }

        logger.logDebug("Insights Result: $result")

        return result
    }

    override suspend fun setUserBirthday(birthday: String): Boolean {
        logger.logInfo("Changing User Birthday to $birthday....")

        // The backend's success flag is returned as is, so a rejected update comes back as false
        // rather than throwing.
        val result = pointDataSource.setUserBirthday(birthday).getOrThrow().setUserBirthday.success

        logger.logDebug("User Birthday Updated: $result")

        return result
    }

    override suspend fun setUserGoal(answers: GoalAnswers): Boolean {
        logger.logInfo("Changing User Goal to $answers....")

        val result = pointDataSource.setUserGoal(answers.toApi()).getOrThrow().setUserGoal.success

        logger.logDebug("User Goal Updated: $result")

        return result
    }

    override suspend fun setUserSpecificGoal(answers: SpecificGoalAnswers): Boolean {
        logger.logInfo("Changing User Specific Goal to $answers....")

        val result = pointDataSource.setUserSpecificGoal(answers.toApi()).getOrThrow().setUserSpecificGoal.success

        logger.logDebug("User Specific Goal Updated: $result")

        return result
    }

    override suspend fun rateWorkout(workout: Workout, ratings: WorkoutRatings): Workout {
        logger.logInfo("Saving workout ratings $ratings....")

        // Unset ratings are sent as 0. For example, difficulty 4 with energy and instructor null
        // sends 4, 0, 0.
        val result = pointDataSource.rateWorkout(
            workout.id,
            ratings.difficulty ?: 0,
            ratings.energy ?: 0,
            ratings.instructor ?: 0,
        ).getOrThrow().rateWorkout.success

        // On success the returned copy holds the caller's ratings, nulls included, not the zeros
        // that were sent. On failure the original workout is returned unchanged.
        val workoutResult = if (result) {
            logger.logDebug("Workout ratings updated!")
            workout.copy(ratings = ratings)
        } else {
            logger.logRatingUpdateFailure()
            workout
        }

        return workoutResult
    }

    override suspend fun saveWorkoutRecommendation(id: Int): Boolean {
        logger.logInfo("Saving workout recommendation $id....")

        // The numeric id is sent as its decimal string, so 42 becomes "42".
        val result = pointDataSource.saveWorkoutRecommendation(id.toString()).getOrThrow().saveWorkoutRecommendation.success

        logger.logDebug("Workout recommendation saved: $result")

        return result
    }
}
