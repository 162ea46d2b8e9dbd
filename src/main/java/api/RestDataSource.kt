/*
 * Retrofit endpoints for reading an integration by client id and for starting or revoking Fitbit
 * and Oura authorization. Each returns the whole Response with a string body, so callers must
 * check status codes and parse the body themselves.
 */
package api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RestDataSource {
    @GET("/organizations/integrations/{clientId}")
    suspend fun getIntegration(
        @Path("clientId") clientId: String
    ): Response<String>

    /**
     * Scopes travel in one scope query parameter, so any joining of several scopes into that
     * string is up to the caller.
     */
    @GET("/organizations/integrations/fitbit/{fitbitClientId}/auth")
    suspend fun getFitbitAuth(
        @Path("fitbitClientId") fitbitClientId: String,
        @Query("scope") scopes: String
    ): Response<String>

    @POST("/organizations/integrations/fitbit/{fitbitClientId}/revoke")
    suspend fun revokeFitbitAuth(
        @Path("fitbitClientId") fitbitClientId: String
    ): Response<String>

    @GET("/organizations/integrations/oura/{ouraClientId}/auth")
    suspend fun getOuraAuth(
        @Path("ouraClientId") ouraClientId: String,
        @Query("scope") scopes: String
    ): Response<String>

    @POST("/organizations/integrations/oura/{ouraClientId}/revoke")
    suspend fun revokeOuraAuth(
        @Path("ouraClientId") ouraClientId: String
    ): Response<String>
}
