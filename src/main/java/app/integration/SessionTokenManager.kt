/*
 * Keeps the user's access token both in memory and in a token store, and obtains new access tokens
 * from a remote service using the stored refresh token. Reads fall back to the store when memory
 * is empty, and writes go to both places. Storing a refresh token immediately triggers a fetch,
 * and the refresh token is removed again if that fetch fails. tokenService must be assigned before
 * any fetch runs.
 */
package app.integration

import app.auth.SessionManager
import app.logging.Logger
import app.logging.logDebug
import app.logging.logException
import api.AccessTokenService
import co.valrenia.pointsdk.domain.model.AccessToken
import co.valrenia.pointsdk.domain.model.RefreshToken
import data.storage.TokenStore
import org.json.JSONObject
import java.time.Instant

/**
 * Defines a manager used to set and get user session data.
 *
 * @property logger A [Logger] instance.
 * @property tokenDataSource A data source for storing tokens.
 */
internal class SessionTokenManager(
    private val logger: Logger,
    private val tokenDataSource: TokenStore,
) : SessionManager {
    /**
     * In-memory copy only; isLoggedIn checks just this field, and getAccessToken does not copy a
     * token read from the store back into it.
     */
    private var accessToken: AccessToken? = null
    var tokenService: AccessTokenService? = null

    override fun isLoggedIn(): Boolean =
        accessToken != null

    override fun getAccessToken(): AccessToken? {
        val token =
            accessToken ?: run {
                tokenDataSource.getAccessToken()
            }
        // Token values are not written to the log
        logger.logDebug("Current User Token: ${token?.let { "<redacted>" }}")
        return token
    }

    override fun setAccessToken(token: AccessToken) {
        accessToken = token
        tokenDataSource.setAccessToken(token)
        logger.logDebug("New User Token: <redacted>")
    }

    override fun clearAccessToken() {
        accessToken = null
        tokenDataSource.clearAccessToken()
        logger.logDebug("User Token cleared!")
    }

    override fun getRefreshToken(): RefreshToken? {
        val token = tokenDataSource.getRefreshToken()
        logger.logDebug("Refresh Token: ${token?.let { "<redacted>" }}")
        return token
    }

    /**
     * The token is stored first because fetchAccessToken reads it back through getRefreshToken; a
     * fetch failure is logged, not rethrown.
     */
    override suspend fun setRefreshToken(token: RefreshToken) {
        tokenDataSource.setRefreshToken(token)
        try {
            fetchAccessToken()
            logger.logDebug("New Refresh Token: <redacted>")
        } catch (e: Exception) {
            logger.logException(e)
            tokenDataSource.clearRefreshToken()
            logger.logDebug("Refresh Token cleared!")
        }
    }

    override suspend fun logout() {
        // When a refresh token exists, logout fetches a fresh access token instead of clearing it;
        // only without one is the local token removed.
        if (tokenDataSource.getRefreshToken() != null) {
            fetchAccessToken()
        } else {
            // Clear the local token
            accessToken = null
            tokenDataSource.clearAccessToken()
            logger.logDebug("User Token cleared!")
        }
    }

    private suspend fun fetchAccessToken() {
        // Without a stored refresh token this returns silently and changes nothing.
        val refreshToken = getRefreshToken() ?: return
        logger.logDebug("Requesting new Access Token")
        // Throws if tokenService was never assigned, or if the response has no body.
        val response =
            tokenService!!.createAccessToken(refreshToken.userId)
        // The body is parsed as JSON with an accessToken object; for example, an expiresIn of 3600
        // gives an expiry one hour from now.
        val accessTokenObj =
            JSONObject(response.body() as String)
                .getJSONObject("accessToken")
        val accessTokenString = accessTokenObj.getString("token")
        val expiresIn = accessTokenObj.getLong("expiresIn")
        val newToken =
            AccessToken(
                accessTokenString,
                Instant.now().plusSeconds(expiresIn),
            )
        setAccessToken(newToken)
    }
}
