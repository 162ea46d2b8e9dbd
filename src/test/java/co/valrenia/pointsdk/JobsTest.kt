package co.valrenia.pointsdk

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import app.logging.LogcatLogger
import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.exceptions.PointException
import co.valrenia.pointsdk.domain.integrations.PointIntegration
import co.valrenia.pointsdk.domain.integrations.PointIntegrationManager
import co.valrenia.pointsdk.domain.integrations.PointIntegrationStatus
import co.valrenia.pointsdk.domain.integrations.fitbit.FitbitScopes
import co.valrenia.pointsdk.domain.integrations.oura.OuraScopes
import co.valrenia.pointsdk.domain.model.Endurance
import co.valrenia.pointsdk.domain.model.GoalAnswers
import co.valrenia.pointsdk.domain.model.GoalProgress
import co.valrenia.pointsdk.domain.model.HealthMetricType
import co.valrenia.pointsdk.domain.model.Insight
import co.valrenia.pointsdk.domain.model.InsightType
import co.valrenia.pointsdk.domain.model.Overall
import co.valrenia.pointsdk.domain.model.Recovery
import co.valrenia.pointsdk.domain.model.SpecificGoalAnswers
import co.valrenia.pointsdk.domain.model.Strength
import co.valrenia.pointsdk.domain.model.User
import co.valrenia.pointsdk.domain.model.Workout
import co.valrenia.pointsdk.domain.model.WorkoutRatings
import co.valrenia.pointsdk.domain.model.WorkoutRecommendation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** One test for each job that the SDK offers, as an app calls it. */
class JobsTest : BackendTest() {
    /**
     * Parses an ISO-8601 instant with a Z suffix into a Date in UTC.
     */
    private fun date(iso: String) = Date.from(Instant.parse(iso))

    @Test
    fun `getInstance builds the SDK and reports its initialization`() = runBlocking {
        // Seeds the token storage before the client is built, so getUser succeeds without any
        // token being set on the client.
        prefs.edit().putString("TOKEN", "sample-access-token").putLong("TOKEN_EXPIRY", Long.MAX_VALUE / 2000).commit()

        val client = client()

        // Initialization is reported in the background, so the test polls for up to 5 seconds.
        eventually { backend.sdkInitializations == listOf("sample-client") }
        assertEquals("user-1", client.repository.getUser()!!.id)
    }

    @Test
    @Suppress("DEPRECATION")
    fun `the first token of a session logs in and authorizes the calls`() = runBlocking {
        val client = client()
        // The deprecated setUserToken and setAccessToken get the same token, and the backend must
        // record exactly one login with it.
        client.setUserToken("sample-access-token")
        client.setAccessToken("sample-access-token")

        assertEquals("Ada", client.repository.getUser()!!.firstName)
        eventually { backend.logins.isNotEmpty() }
        assertEquals(listOf("sample-access-token"), backend.logins)
    }

    @Test
    fun `a refresh token fetches the access token and logout ends the session`() = runBlocking<Unit> {
        val client = client()
        client.setRefreshToken("sample-refresh-token", "user-1")

        // setRefreshToken has already stored the access token the backend issued, which must be
        // one of user-1's tokens in its data.
        val issued = prefs.getString("TOKEN", null)!!
        assertTrue(issued in (backend.user("user-1")["accessTokens"] as List<*>))
        assertEquals("user-1", client.repository.getUser()!!.id)

        client.logout()
        // After logout, any further repository call throws InvalidToken.
        assertThrows(PointException.InvalidToken::class.java) { runBlocking { client.repository.getUser() } }
    }

    @Test
    fun `getUser reads the user with goals, progress and last workout`() = runBlocking {
        val user = signedIn().repository.getUser()!!

        assertEquals("ada@example.com", user.email)
        assertEquals(GoalAnswers.AthleticPerformance, user.goal)
        assertEquals(SpecificGoalAnswers.PrepareForEvent, user.specificGoal)
        assertEquals("1990-05-17", user.birthday)
        assertEquals(Overall(0.62, 0.05), user.goalProgress.overall)
        // Endurance has no second value in the sample data, so it reads back as null.
        assertEquals(Endurance(0.71, null), user.goalProgress.endurance)
        assertEquals(103, user.lastWorkout!!.id)
        assertEquals(true, user.isSubscriber)
    }

    @Test
    fun `the user's goals are stored by the backend`() = runBlocking {
        val repository = signedIn().repository

        assertTrue(repository.setUserGoal(GoalAnswers.WeightLoss))
        assertTrue(repository.setUserSpecificGoal(SpecificGoalAnswers.LoseWeight))

        // The backend stores the goal as its raw camelCase string.
        assertEquals("weightLoss", backend.user("user-1")["goal"])
        val user = repository.getUser()!!
        assertEquals(GoalAnswers.WeightLoss, user.goal)
        assertEquals(SpecificGoalAnswers.LoseWeight, user.specificGoal)
    }

    @Test
    fun `the birthday is stored by the backend`() = runBlocking {
        val repository = signedIn().repository

        assertTrue(repository.setUserBirthday("1991-02-03"))

        // The birthday string is stored exactly as sent.
        assertEquals("1991-02-03", backend.user("user-1")["birthday"])
        assertEquals("1991-02-03", repository.getUser()!!.birthday)
    }

    @Test
    fun `one workout and a page of workouts from an offset`() = runBlocking {
        val repository = signedIn().repository

        // getWorkout takes an Int, while GetWorkoutQuery sends the id as a string.
        val workout = repository.getWorkout(101)

        assertEquals("Running", workout.activityName)
        assertEquals(WorkoutRatings(3, 4, null), workout.ratings)
        // Offset 1 skips the first of the user's workouts, leaving ids 102 and 103.
        assertEquals(listOf(102, 103), repository.getUserWorkouts(1).map { it.id })
    }

    @Test
    fun `rating a workout stores the ratings, and a failure leaves the workout unchanged`() = runBlocking {
        val repository = signedIn().repository
        val workout = repository.getWorkout(102)
        val ratings = WorkoutRatings(5, null, 3)

        assertEquals(ratings, repository.rateWorkout(workout, ratings).ratings)
        // Index 1 is workout 102 in the backend's list. The null energy is stored there as 0,
        // while the returned workout keeps null.
        assertEquals(mapOf("difficulty" to 5, "energy" to 0, "instructor" to 3),
            (backend.user("user-1")["workouts"] as List<Map<*, *>>)[1]["ratings"])

        val unknown = workout.copy(id = 999)
        // A workout unknown to the backend, id 999, comes back unchanged instead of throwing.
        assertEquals(unknown, repository.rateWorkout(unknown, ratings))
    }

    @Test
    fun `daily history with its metrics from an offset`() = runBlocking {
        // Offset 1 skips the first day of history; the first remaining day has one resting
        // heart-rate metric, "57".
        val days = signedIn().repository.getDailyHistory(1)

        assertEquals(listOf("2024-03-05T00:00:00Z", "2024-03-06T00:00:00Z"), days.map { it.date })
        assertEquals(HealthMetricType.RestingHr, days[0].metrics.single().type)
        assertEquals("57", days[0].metrics.single().value)
    }

    @Test
    fun `the recommendations of a day, and saving one`() = runBlocking {
        val repository = signedIn().repository

        // Calendar months start at 0, hence Calendar.MARCH. At noon, the calendar day is the same
        // in UTC and in every zone less than 12 hours away.
        val recommendations = repository.getWorkoutRecommendations(GregorianCalendar(2024, Calendar.MARCH, 7, 12, 0).time)
        assertEquals(listOf(11, 12), recommendations.map { it.id })

        // Saving id 12 sets savedAt on that recommendation only.
        assertTrue(repository.saveWorkoutRecommendation(12))
        val saved = (backend.user("user-1")["workoutRecommendations"] as List<Map<*, *>>).filter { it["savedAt"] != null }
        assertEquals(listOf(12), saved.map { it["id"] })
    }

    @Test
    fun `health metrics of some types, narrowed to a workout or from a date`() = runBlocking {
        val repository = signedIn().repository

        // A workout id narrows the metrics to that workout, here one average heart rate of 151.
        val ofWorkout = repository.getHealthMetrics(listOf(HealthMetricType.AvgWorkoutHr), 101, null)
        assertEquals(listOf("151"), ofWorkout.map { it.value })
        assertEquals(101, ofWorkout.single().workoutId)

        // With a start date and two types, only the Weight entry passes the date filter.
        val fromDate = repository.getHealthMetrics(
            listOf(HealthMetricType.RestingHr, HealthMetricType.Weight), null, date("2024-03-05T00:00:00Z"))
        assertEquals(listOf(HealthMetricType.Weight), fromDate.map { it.type })
    }

    @Test
    fun `insights of some types within an interval, paged by offset`() = runBlocking {
        // Two types between two dates, from offset 1, yield ids 3 and 4; additionalFields stays a
        // raw JSON string.
        val insights = signedIn().repository.getInsights(
            listOf(InsightType.UsualWorkoutTime, InsightType.ActivityLevel),
            date("2024-03-01T00:00:00Z"), date("2024-03-06T12:00:00Z"), 1)

        assertEquals(listOf(3, 4), insights.map { it.id })
        assertEquals(InsightType.ActivityLevel, insights[1].type)
        assertEquals("{\"level\":\"high\"}", insights[1].additionalFields)
    }

    /**
     * Shared steps for both integrations: authenticate must start one ACTION_VIEW activity for the
     * expected URL, and after revoke the status reads inactive with no scope.
     */
    private suspend fun checkIntegration(
        manager: PointIntegrationManager,
        integration: PointIntegration,
        authenticate: suspend () -> Unit,
        expectedUrl: String,
    ) {
        authenticate()
        // Robolectric records started activities. nextStartedActivity is null when none was
        // started, which fails on the next line.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(expectedUrl, intent.dataString)

        manager.revoke()
        assertEquals(PointIntegrationStatus(integration, false, null), manager.getUserIntegrationStatus())
    }

    @Test
    fun `Fitbit authorization, status and revoke`() = runBlocking {
        val fitbit = signedIn().fitbitIntegrationManager
        // Fitbit starts active with three scopes, so revoke has something to end.
        assertEquals(PointIntegrationStatus(PointIntegration.Fitbit, true, "activity heartrate sleep"),
            fitbit.getUserIntegrationStatus())

        // Spaces in the joined scopes appear as + in the URL's query.
        checkIntegration(fitbit, PointIntegration.Fitbit, { fitbit.authenticate(listOf(FitbitScopes.Activity, FitbitScopes.CardioFitness)) },
            "${backend.url}/integrations/fitbit/authorize?client_id=sample-client&scope=activity+cardio_fitness")
    }

    @Test
    fun `Oura authorization, status and revoke`() = runBlocking {
        val oura = signedIn().ouraIntegrationManager
        // Oura starts inactive in the sample data, yet revoke is still expected to succeed.
        assertEquals(PointIntegrationStatus(PointIntegration.Oura, false, null), oura.getUserIntegrationStatus())

        // authenticate() is called with no scopes, and the URL shows the scopes sent by default.
        checkIntegration(oura, PointIntegration.Oura, { oura.authenticate() },
            "${backend.url}/integrations/oura/authorize?client_id=sample-client&scope=personal+daily+heartrate+workout+session")
    }

    @Test
    fun `the models come back equal from a Parcel`() {
        val ratings = WorkoutRatings(3, 4, 5)
        val workout = Workout(7, 420.5, 8200.0, 2700.0, "2024-03-04T07:00:00Z", "2024-03-04T07:45:00Z", "Running", 1, ratings)
        val progress = GoalProgress(Overall(0.6, 0.1), Endurance(0.7, 0.2), Recovery(0.5, -0.1), Strength(0.4, 0.3))
        val values = listOf<Parcelable>(
            User("u", "e", "f", GoalAnswers.WeightLoss, SpecificGoalAnswers.LoseWeight, "1990-05-17", progress, workout, true),
            workout, ratings, progress, progress.strength,
            Insight(1, InsightType.DurationTip, "{}", "2024-03-01T09:00:00Z"),
            WorkoutRecommendation(11, "d", 1, 2, "Yoga", "s", "c", "cr", "u"),
            GoalAnswers.AthleticPerformance, SpecificGoalAnswers.MaintainHealth,
        )
        // Each model must equal its copy read back from a Parcel, which relies on data-class or
        // enum equality.
        values.forEach { assertEquals(it, roundTrip(it)) }
    }

    @Test
    fun `messages at or above the chosen level reach Logcat, NONE logs nothing`() = runBlocking {
        client(LogLevel.NONE).apply { setAccessToken("sample-access-token") }.repository.getUser()
        // Checked before the second client runs, since ShadowLog keeps every message logged during
        // the test.
        assertFalse(ShadowLog.getLogsForTag(LogcatLogger.TAG).any { it.msg == "Retrieving User from api..." })

        client(LogLevel.INFO).apply { setAccessToken("sample-access-token") }.repository.getUser()
        val logs = ShadowLog.getLogsForTag(LogcatLogger.TAG)
        assertTrue(logs.any { it.type == Log.INFO && it.msg == "Retrieving User from api..." })
        // The User Result message is filtered out at INFO, so its level lies beyond INFO by
        // priority.
        assertFalse(logs.any { it.msg.startsWith("User Result") })
    }
}

/** Writes the value into a Parcel as one component hands it to another, and reads it back. */
fun roundTrip(value: Parcelable): Parcelable? {
    // Parcel.obtain takes a parcel from Android's pool; recycle in finally returns it even when
    // reading throws.
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(value, 0)
        // Rewinds to the start, since writing left the position at the end.
        parcel.setDataPosition(0)
        // The value's own class loader lets readParcelable find its creator.
        return parcel.readParcelable(value.javaClass.classLoader)
    } finally {
        parcel.recycle()
    }
}
