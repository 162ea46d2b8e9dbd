/*
 * OkHttp interceptor that sends the session's refresh token, rather than the access token, as the
 * bearer Authorization header.
 */
package net.quameren

import app.auth.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

class TokenRestInterceptor(
    private val tokenRepository: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // The !! throws NullPointerException when no refresh token is stored, so a stored refresh
        // token is a precondition for these requests.
        val refreshToken = tokenRepository.getRefreshToken()!!
        requestBuilder.addHeader("Authorization", "Bearer ${refreshToken.token}")
        return chain.proceed(requestBuilder.build())
    }
}
