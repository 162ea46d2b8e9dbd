/*
 * Runs PointClient against the test backend and checks the session rules. A missing access token
 * fails the call. An expired one is renewed through a stored refresh token, or cleared if there is
 * none. A refused refresh token is removed, and a Not authorized answer logs the session out.
 * GraphQL and transport errors surface as PointException.ApiException. Each test seeds the prefs
 * keys TOKEN, TOKEN_EXPIRY, KEY_REFRESH_TOKEN and KEY_USER_ID directly before it builds a client.
 */
package co.valrenia.pointsdk

import co.valrenia.pointsdk.domain.exceptions.PointException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The session rules of ApolloRemoteApi, SessionTokenManager and the logging interceptor. */
class SessionRulesTest : BackendTest() {
    /**
     * runBlocking lets the suspend getUser run inside assertThrows, which takes a blocking lambda.
     */
    private fun assertInvalidToken(client: PointClient) {
        assertThrows(PointException.InvalidToken::class.java) { runBlocking { client.repository.getUser() } }
    }

    private fun assertApiException(call: suspend () -> Unit) {
        assertThrows(PointException.ApiException::class.java) { runBlocking { call() } }
    }

    /** A token kept from an earlier run, whose expiry has passed. */
    private fun storeExpiredToken(token: String = "stale-token") =
        prefs.edit().putString("TOKEN", token).putLong("TOKEN_EXPIRY", 1).commit()

    @Test
    fun `without an access token a call fails with InvalidToken`() {
        assertInvalidToken(client())
    }

    @Test
    fun `an expired token is renewed through the refresh token before the call`() = runBlocking {
        storeExpiredToken()
        // Both keys are stored so the renewal has a refresh token and a user id to request the new
        // token for.
        prefs.edit().putString("KEY_REFRESH_TOKEN", "sample-refresh-token").putString("KEY_USER_ID", "user-1").commit()

        assertEquals("user-1", client().repository.getUser()!!.id)
        // The stored token must have changed, which shows the renewal ran before getUser and the
        // stale token was not simply sent.
        assertNotEquals("stale-token", prefs.getString("TOKEN", null))
    }

    @Test
    fun `an expired token without a refresh token is cleared and the call fails with InvalidToken`() {
        storeExpiredToken()

        assertInvalidToken(client())
        // The expired token has to be removed from prefs, not just skipped for this call.
        assertNull(prefs.getString("TOKEN", null))
    }

    @Test
    fun `a token set without an expiry over an expired one still authorizes after a restart`() = runBlocking {
        // An earlier token that the backend still accepts, so no background event logs it out.
        storeExpiredToken("second-access-token")
        // signedIn stores a fresh token without an expiry on top of the expired one. The old
        // TOKEN_EXPIRY must not make the new token look expired.
        signedIn()

        // A second client() reads the session back from prefs, which stands for a restart of the
        // app.
        assertEquals("user-1", client().repository.getUser()!!.id)
    }

    @Test
    fun `a refresh token that the backend refuses is removed`() = runBlocking {
        // Setting the refresh token uses it straight away. When the backend refuses it, both the
        // refresh token and the access token must be gone.
        client().setRefreshToken("unknown-refresh-token", "user-1")

        assertNull(prefs.getString("KEY_REFRESH_TOKEN", null))
        assertNull(prefs.getString("TOKEN", null))
    }

    @Test
    fun `a Not authorized answer logs the session out`() {
        // The login event that this token sends is refused.
        val client = client().apply { setAccessToken("revoked-token") }

        // The logout follows a background event, so the test polls until TOKEN is cleared instead
        // of checking once.
        eventually { prefs.getString("TOKEN", null) == null }
        assertInvalidToken(client)
    }

    @Test
    fun `GraphQL and transport errors arrive as ApiException`() {
        val repository = signedIn().repository

        // No workout 999 is expected to exist, so the backend answers with a GraphQL error.
        assertApiException { repository.getWorkout(999) }
        // With the backend stopped, the next call fails in transport, and that failure must also
        // surface as ApiException.
        backend.stop()
        assertApiException { repository.getUserWorkouts(0) }
    }
}
