/*
 * Retrofit call that posts a user id and returns the issued access token as a raw string response.
 */
package api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AccessTokenService {
    @POST("/organizations/users/{userId}/access_token")
    suspend fun createAccessToken(
        @Path("userId") userId: String
    ): Response<String>
}
