package co.valrenia.pointsdk

import app.GetHealthMetricsQuery
import app.GetInsightsQuery
import app.GetUserQuery
import app.GetWorkoutRecommendationsQuery
import app.RateWorkoutMutation
import app.TrackSdkInitializedMutation
import app.graphql.input.HealthMetricType2
import app.graphql.input.InsightKind
import app.graphql.input.InsightsInput
import app.graphql.input.Interval
import app.graphql.input.RateWorkoutInput
import app.graphql.input.SdkInitializedInput
import app.logging.Logger
import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.model.HealthMetricType
import co.valrenia.pointsdk.domain.model.InsightType
import co.valrenia.pointsdk.domain.model.toDomain
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The mappers and the variables that the operations send. */
class MapperRulesTest {
    /**
     * Holds every ERROR-level message the mappers log. JUnit 4 makes a new instance for each test
     * method, so this list starts empty in each test.
     */
    private val errors = mutableListOf<String>()
    /**
     * Only ERROR messages are kept, so logging at lower levels does not change the count asserted
     * after the insights are mapped.
     */
    private val logger = Logger { level, message -> if (level == LogLevel.ERROR) errors += message }

    @Test
    fun `unknown metric types, insight kinds and goals are dropped, not fatal`() {
        val metrics = GetHealthMetricsQuery(emptyList(), Optional.Absent, Optional.Absent).parseJsonResponse(
            """{"data":{"healthMetrics":[{"type":"BloodOxygen","date":"d","value":"97","variance":null,"workoutId":null},
               {"type":"Weight","date":"d","value":"64","variance":null,"workoutId":null}]}}""").data!!
        assertEquals(listOf(HealthMetricType.Weight), metrics.healthMetrics.mapNotNull { it.toDomain(logger) }.map { it.type })

        // The insights list has three entries: sleep_streak, a JSON null and duration_tip.
        val insights = GetInsightsQuery(InsightsInput(emptyList(), Optional.Absent, Optional.Absent)).parseJsonResponse(
            """{"data":{"insights":[{"id":1,"type":"sleep_streak","additionalFields":"{}","createdAt":"c"},null,
               {"id":2,"type":"duration_tip","additionalFields":"{}","createdAt":"c"}]}}""").data!!
        assertEquals(listOf(InsightType.DurationTip), insights.insights.mapNotNull { it?.toDomain(logger) }.map { it.type })
        assertEquals(2, errors.size)

        val user = GetUserQuery().parseJsonResponse(
            """{"data":{"user":{"id":"u","goal":"runMarathon","specificGoal":"beatRecord","goalProgress":{
               "overall":{"value":1},"endurance":{"value":1},"recovery":{"value":1},"strength":{"value":1}}}}}""").data!!
        val domain = user.user!!.toDomain()
        assertNull(domain.goal)
        assertNull(domain.specificGoal)
    }

    @Test
    fun `absent optionals send no variable, present nulls send null`() {
        val adapters = CustomScalarAdapters.Empty
        // workoutId is Absent, so it is missing from the JSON. date is Present(null), so it
        // appears as null. filter is a plain required argument and is always written.
        assertEquals("""{"filter":["Weight"],"date":null}""",
            GetHealthMetricsQuery(listOf(HealthMetricType2.Weight), Optional.Absent, Optional.Present(null)).variablesJson(adapters))
        // The same rule holds inside input objects: the Absent offset is omitted, and Interval
        // only sets from, so to does not appear.
        assertEquals("""{"input":{"type":["duration_tip"],"interval":{"from":"2024-03-01T00:00:00Z"}}}""",
            GetInsightsQuery(InsightsInput(listOf(InsightKind.duration_tip),
                Optional.Present(Interval(from = Optional.Present("2024-03-01T00:00:00Z"))), Optional.Absent)).variablesJson(adapters))
        // Called with no argument, the mutation's input is absent, so the variables object is
        // empty.
        assertEquals("{}", TrackSdkInitializedMutation().variablesJson(adapters))
        assertEquals("""{"input":{"clientId":"c"}}""",
            TrackSdkInitializedMutation(Optional.Present(SdkInitializedInput("c"))).variablesJson(adapters))
        assertEquals("{}", GetWorkoutRecommendationsQuery(Optional.Absent).variablesJson(adapters))
        // RateWorkoutInput takes its fields by position: id, difficulty, energy, instructor, as
        // the expected JSON shows.
        assertEquals("""{"input":{"id":1,"difficulty":2,"energy":3,"instructor":4}}""",
            RateWorkoutMutation(RateWorkoutInput(1, 2, 3, 4)).variablesJson(adapters))
    }
}
