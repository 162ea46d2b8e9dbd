/*
 * Apollo interceptor that watches each GraphQL response and logs the user out when the server
 * rejects the session. The response flow is passed on unchanged, and the check runs as a side
 * effect for each emitted response.
 */
package net.quameren

import app.auth.SessionManager
import app.logging.Logger
import app.logging.logWarning
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class LoggingInterceptor(
    private val logger: Logger,
    private val tokenRepository: SessionManager
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Only the first error's message is compared, and it must match exactly. A "Not
        // authorized" message later in the list does not trigger logout.
        return chain.proceed(request).onEach { response ->
            if (response.hasErrors() && response.errors?.first()?.message == "Not authorized") {
                logger.logWarning(
                    message = "Current user is invalid because the API returned an 'Not Authorized' error."
                )
                tokenRepository.logout()
            }
        }
    }
}
