package app.remote

import app.GetDailyHistoryQuery
import app.GetHealthMetricsQuery
import app.GetInsightsQuery
import app.GetUserQuery
import app.GetUserWorkoutsQuery
import app.GetWorkoutQuery
import app.GetWorkoutRecommendationsQuery
import app.RateWorkoutMutation
import app.SaveWorkoutRecommendationMutation
import app.SetUserBirthdayMutation
import app.SetUserGoalMutation
import app.SetUserSpecificGoalMutation
import app.auth.SessionManager
import app.graphql.input.GetDailyHistoryInput
import app.graphql.input.GetWorkoutsInput
import app.graphql.input.GoalAnswers2
import app.graphql.input.HealthMetricType2
import app.graphql.input.InsightKind
import app.graphql.input.InsightsInput
import app.graphql.input.Interval
import app.graphql.input.RateWorkoutInput
import app.graphql.input.SpecificGoalAnswers2
import app.logging.Logger
import app.logging.logException
import co.valrenia.pointsdk.domain.exceptions.PointException
import co.valrenia.pointsdk.domain.model.AccessToken
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import java.time.Instant

/**
 * Apollo GraphQL implementation of [RemoteApi].
 *
 * Handles token management, authentication, and error conversion
 * for all remote API calls.
 */
class ApolloRemoteApi(
    private val logger: Logger,
    private val apolloClient: ApolloClient,
    private val tokenRepository: SessionManager
) : RemoteApi {

    override suspend fun getUser(): Result<GetUserQuery.Data> {
        return executeQuery(GetUserQuery())
    }

    override suspend fun getDailyHistory(offset: Int): Result<GetDailyHistoryQuery.GetDailyHistoryData> {
        return executeQuery(GetDailyHistoryQuery(GetDailyHistoryInput(offset)))
    }

    override suspend fun getWorkout(id: Int): Result<GetWorkoutQuery.GetWorkoutData> {
        // The numeric id is passed to the query as its string form, for example 42 becomes "42".
        return executeQuery(GetWorkoutQuery(id.toString()))
    }

    override suspend fun getUserWorkouts(offset: Int): Result<GetUserWorkoutsQuery.Data> {
        return executeQuery(GetUserWorkoutsQuery(GetWorkoutsInput(offset)))
    }

    override suspend fun getWorkoutRecommendations(date: String?): Result<GetWorkoutRecommendationsQuery.GetWorkoutRecommendationsData> {
        // A null date leaves the variable absent instead of sending an explicit null. The same
        // holds for the other presentIfNotNull arguments below.
        return executeQuery(GetWorkoutRecommendationsQuery(Optional.presentIfNotNull(date)))
    }

    override suspend fun getHealthMetrics(
        types: List<HealthMetricType2>,
        workoutId: Int?,
        date: String?
    ): Result<GetHealthMetricsQuery.GetHealthMetricsData> {
        return executeQuery(
            GetHealthMetricsQuery(types, Optional.presentIfNotNull(workoutId), Optional.presentIfNotNull(date))
        )
    }

    override suspend fun getInsights(
        types: List<InsightKind>,
        interval: Interval?,
        offset: Int?
    ): Result<GetInsightsQuery.GetInsightsData> {
        return executeQuery(
            GetInsightsQuery(InsightsInput(types, Optional.presentIfNotNull(interval), Optional.presentIfNotNull(offset)))
        )
    }

    override suspend fun setUserGoal(goal: GoalAnswers2): Result<SetUserGoalMutation.SetUserGoalData> {
        return executeMutation(SetUserGoalMutation(goal))
    }

    override suspend fun setUserSpecificGoal(goal: SpecificGoalAnswers2): Result<SetUserSpecificGoalMutation.SetUserSpecificGoalData> {
        return executeMutation(SetUserSpecificGoalMutation(goal))
    }

    override suspend fun setUserBirthday(birthday: String): Result<SetUserBirthdayMutation.SetUserBirthdayData> {
        return executeMutation(SetUserBirthdayMutation(birthday))
    }

    override suspend fun rateWorkout(
        id: Int,
        difficulty: Int,
        energy: Int,
        instructor: Int
    ): Result<RateWorkoutMutation.RateWorkoutData> {
        // The four values are passed positionally, so their order must match the RateWorkoutInput
        // constructor.
        return executeMutation(RateWorkoutMutation(RateWorkoutInput(id, difficulty, energy, instructor)))
    }

    override suspend fun saveWorkoutRecommendation(id: String): Result<SaveWorkoutRecommendationMutation.SaveWorkoutRecommendationData> {
        return executeMutation(SaveWorkoutRecommendationMutation(id))
    }

    /**
     * Executes a GraphQL query with token validation and error handling.
     * @param query The Apollo query to execute.
     * @return A success or failure result based on API response and token validity.
     */
    suspend fun <T : Query.Data> executeQuery(query: Query<T>): Result<T> {
        return withAuthenticatedCall {
            // dataAssertNoErrors turns a response carrying GraphQL errors into an ApolloException,
            // so both transport failures and server-reported errors reach the same catch block
            // below.
            apolloClient.query(query).execute().dataAssertNoErrors
        }
    }

    /**
     * Executes a GraphQL mutation with token validation and error handling.
     * @param mutation The Apollo mutation to execute.
     * @return A success or failure result based on API response and token validity.
     */
    suspend fun <T : Mutation.Data> executeMutation(mutation: Mutation<T>): Result<T> {
        return withAuthenticatedCall {
            apolloClient.mutation(mutation).execute().dataAssertNoErrors
        }
    }

    /**
     * Executes an authenticated operation with token validation and error handling.
     * If the token has an expiration that has passed, the token repository's logout is
     * called and the operation is attempted again.
     *
     * @param apiCall The GraphQL query or mutation to execute.
     * @return [Result.success] with the response data, or [Result.failure] with [PointException].
     *
     * @throws PointException.InvalidToken if no access token exists.
     */
    suspend fun <T> withAuthenticatedCall(apiCall: suspend () -> T): Result<T> {
        // Retrieve the current access token
        val token: AccessToken? = tokenRepository.getAccessToken()

        // A missing token is thrown rather than returned as Result.failure, so callers of every
        // method in this class must handle both a thrown PointException.InvalidToken and a failed
        // Result.
        if (token == null) {
            // If no access token exists, user is unauthenticated
            val exception = PointException.InvalidToken()
            // The exception is logged before it is thrown, so the caller does not need to log it
            // again.
            logException(logger, exception)
            throw exception
        }

        val expiration = token.expiration

        // Only an expiration strictly before now counts as expired, and a token with a null
        // expiration is never treated as expired here. After logout the same call is retried from
        // the top, so whether it ends depends on what getAccessToken returns next: a null token
        // makes the retry throw InvalidToken, and another expired token repeats this branch.
        if (expiration != null && expiration < Instant.now()) {
            // Token has expired
            tokenRepository.logout()

            // Recursively retry the call
            return withAuthenticatedCall(apiCall)
        }

        // Token is not expired; proceed with API call
        return try {
            // Only ApolloException is caught and wrapped. Any other exception thrown by apiCall,
            // including a cancellation, goes straight to the caller.
            val response = apiCall()
            Result.success(response)
        } catch (e: ApolloException) {
            // Extract HTTP status code if available
            val statusCode = (e as? ApolloHttpException)?.statusCode

            // statusCode is null unless the failure was an HTTP error response, for example a
            // network failure or a GraphQL error in an otherwise successful response.
            val exception = PointException.ApiException(
                e,
                e.message,
                statusCode
            )
            logException(logger, exception)
            Result.failure(exception)
        }
    }
}
