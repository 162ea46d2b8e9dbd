/*
 * Checks how the integration services map backend answers to exceptions. A status list without the
 * integration, or a body that is not JSON, becomes InvalidIntegration, and a refused call becomes
 * ApiException. The tests sign in as a second sample user or replace the data source with a fake.
 */
package co.valrenia.pointsdk

import api.RestDataSource
import app.integration.FitbitIntegrationService
import co.valrenia.pointsdk.domain.exceptions.PointException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Response

/** The integration services' handling of what the backend answers. */
class IntegrationRulesTest : BackendTest() {
    private fun assertThrowsOn(type: Class<out Throwable>, call: suspend () -> Unit) {
        // assertThrows takes a plain lambda, so the suspend call runs inside runBlocking, which
        // rethrows its exception.
        assertThrows(type) { runBlocking { call() } }
    }

    @Test
    fun `an empty status list throws InvalidIntegration`() {
        val client = client().apply { setAccessToken("second-access-token") }

        assertThrowsOn(PointException.InvalidIntegration::class.java) { client.fitbitIntegrationManager.getUserIntegrationStatus() }
        assertThrowsOn(PointException.InvalidIntegration::class.java) { client.ouraIntegrationManager.getUserIntegrationStatus() }
    }

    @Test
    fun `an unreadable status throws InvalidIntegration`() {
        val unreadable = object : RestDataSource {
            // A successful response whose body is not a JSON array makes JSONArray throw
            // JSONException, which the service maps to InvalidIntegration.
            override suspend fun getIntegration(clientId: String) = Response.success("<html>maintenance</html>")
            // The unused calls throw if reached, which would fail the test with a different
            // exception type.
            override suspend fun getFitbitAuth(fitbitClientId: String, scopes: String) = TODO()
            override suspend fun revokeFitbitAuth(fitbitClientId: String) = TODO()
            override suspend fun getOuraAuth(ouraClientId: String, scopes: String) = TODO()
            override suspend fun revokeOuraAuth(ouraClientId: String) = TODO()
        }
        val service = FitbitIntegrationService(context, "sample-client", unreadable)

        assertThrowsOn(PointException.InvalidIntegration::class.java) { service.getUserIntegrationStatus() }
    }

    @Test
    fun `a refused call throws ApiException`() {
        val client = client().apply { setAccessToken("second-access-token") }

        // This user has no integration to revoke.
        assertThrowsOn(PointException.ApiException::class.java) { client.fitbitIntegrationManager.revoke() }
    }
}
