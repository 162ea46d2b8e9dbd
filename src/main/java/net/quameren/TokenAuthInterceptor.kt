/*
 * OkHttp interceptor that adds a bearer Authorization header built from the session's current
 * access token to each request.
 */
package net.quameren

import app.auth.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class TokenAuthInterceptor(
    private val tokenRepository: SessionManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userToken = tokenRepository.getAccessToken()

        if (userToken != null) {
            val newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${userToken.token}")
                .build()

            return chain.proceed(newRequest)
        } else {
            // Without a token the request is never sent, and OkHttp reports the IOException to the
            // caller as a failed call.
            throw IOException("No user token set")
        }
    }
}
