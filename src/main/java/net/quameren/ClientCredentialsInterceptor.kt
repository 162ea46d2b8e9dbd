/*
 * OkHttp interceptor that adds the client id and secret passed at construction as headers on every
 * outgoing request before passing it on.
 */
package net.quameren

import okhttp3.Interceptor
import okhttp3.Response

class ClientCredentialsInterceptor(
    private val clientId: String,
    private val clientSecret: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().apply {
            addHeader("client-id", clientId)
            addHeader("client-secret", clientSecret)
        }.build())
    }
}
