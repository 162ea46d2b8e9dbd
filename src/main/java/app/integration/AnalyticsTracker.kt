package app.integration

import app.TrackLoginMutation
import app.TrackSdkInitializedMutation
import app.auth.SessionListener
import app.graphql.input.SdkInitializedInput
import app.logging.Logger
import app.logging.logWarning
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A listener for session events.
 *
 * @param logger A [Logger] instance.
 * @param apolloClient An instance of [ApolloClient].
 * @param dispatcher A [CoroutineDispatcher] to use for the coroutines.
 */
@OptIn(DelicateCoroutinesApi::class)
internal class AnalyticsTracker(
    private val logger: Logger,
    private val apolloClient: ApolloClient,
    private val dispatcher: CoroutineDispatcher,
) : SessionListener {

    /**
     * Sends the login event to the backend.
     */
    override fun onSessionStarted() {
        // The launch is fire-and-forget in GlobalScope, so the session callback returns at once
        // and the request outlives any caller scope.
        GlobalScope.launch(dispatcher) {
            try {
                val mutation = TrackLoginMutation()
                val response =
                    apolloClient
                        .mutation(mutation)
                        .execute()
                // Reading dataAssertNoErrors throws when the response carries GraphQL errors,
                // sending them to the catch below.
                response.dataAssertNoErrors
            } catch (e: Exception) {
                // Failures are only logged; tracking never propagates an exception to the session
                // flow.
                logger.logWarning("Error tracking login: ${e.message}")
            }
        }
    }

    /**
     * Sends the SDK initialized event to the backend.
     */
    override fun onSdkInitialized(clientId: String) {
        GlobalScope.launch(dispatcher) {
            try {
                // The input is always present here, since a freshly built SdkInitializedInput is
                // never null.
                val input = Optional.presentIfNotNull(SdkInitializedInput(clientId))
                val mutation = TrackSdkInitializedMutation(input)
                val response =
                    apolloClient
                        .mutation(mutation)
                        .execute()
                response.dataAssertNoErrors
            } catch (e: Exception) {
                logger.logWarning("Error tracking SDK initialized: ${e.message}")
            }
        }
    }
}
