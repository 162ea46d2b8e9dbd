/*
 * Checks the headers the SDK's interceptors add by pointing the client at a local HttpServer that
 * records every request. Each record keeps the path and body together with the headers, so a test
 * can pick one request by prefix. GraphQL calls get a null user and REST calls an empty array,
 * enough for the calls to finish without a backend.
 */
package co.valrenia.pointsdk

import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.PointEnvironment
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** What the interceptors that PointClient joins add to each request, read where it arrives. */
@RunWith(RobolectricTestRunner::class)
class InterceptorRulesTest {
    /**
     * The handler runs on the server's threads while the test reads, so the list must be
     * thread-safe.
     */
    private val received = CopyOnWriteArrayList<Pair<String, Headers>>()
    /**
     * Port 0 lets the system pick a free port; backlog 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.reader().readText()
            received += "${exchange.requestURI.path} $body" to exchange.requestHeaders
            // The empty array makes the status lookup throw InvalidIntegration, which is why the
            // test wraps that call in runCatching.
            val answer = (if (exchange.requestURI.path == "/graphql") """{"data":{"user":null}}""" else "[]").toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        System.setProperty("pointsdk.baseUrl", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty("pointsdk.baseUrl")
        server.stop(0)
    }

    private fun client() = PointClient.getInstance(
        RuntimeEnvironment.getApplication(), "client-1", "secret-1", PointEnvironment.DEVELOPMENT, LogLevel.NONE)

    /**
     * single() fails when no request, or more than one, matches the prefix.
     */
    private fun headersOf(request: String) = received.single { it.first.startsWith(request) }.second

    @Test
    fun `GraphQL calls carry the bearer token, client credentials and device headers, REST calls only the token`() = runBlocking {
        val client = client().apply { setAccessToken("token-1") }
        client.repository.getUser()
        runCatching { client.fitbitIntegrationManager.getUserIntegrationStatus() }

        val graphql = headersOf("/graphql {\"operationName\":\"getUser\"")
        assertEquals("Bearer token-1", graphql.getFirst("Authorization"))
        // The request carries client-id twice with the same value, and the test expects that
        // count.
        assertEquals(listOf("client-1", "client-1"), graphql["client-id"])
        assertEquals("secret-1", graphql.getFirst("client-secret"))
        assertEquals("Android", graphql.getFirst("platform"))
        // Depends on the Android level that Robolectric runs.
        assertEquals("Version 35 (15)", graphql.getFirst("os-version"))
        // These vary by machine, so only their presence is checked.
        listOf("device-id", "device-type", "device-family", "sdk-version", "ip-address").forEach {
            assertTrue(it, !graphql.getFirst(it).isNullOrEmpty())
        }

        val rest = headersOf("/organizations/integrations/client-1")
        assertEquals("Bearer token-1", rest.getFirst("Authorization"))
        assertNull(rest.getFirst("client-id"))
    }

    @Test
    fun `a call with no access token is not sent`() {
        val client = client()

        // With no access token the call fails with IOException, and the check below shows that it
        // never reached the server.
        assertThrows(IOException::class.java) { runBlocking { client.fitbitIntegrationManager.revoke() } }
        assertTrue(received.none { it.first.startsWith("/organizations") })
    }
}
