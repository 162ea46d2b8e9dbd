package co.valrenia.pointsdk

import android.app.Application
import android.content.Context
import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.PointEnvironment
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import java.io.File

/**
 * Runs each test against a fresh backend stand-in seeded with the sample data, with the SDK
 * pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    /**
     * Reassigned before every test, so state written to it never carries over.
     */
    lateinit var backend: BackendStandIn

    val context: Application get() = RuntimeEnvironment.getApplication()

    /** What the SDK's token storage holds. */
    val prefs get() = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(File("stubs/backend-data/sample.json"))
        System.setProperty("pointsdk.baseUrl", backend.url)
    }

    @After
    fun stopBackend() {
        // Cleared before stopping, so nothing later picks up the address of a stopped server.
        System.clearProperty("pointsdk.baseUrl")
        backend.stop()
    }

    fun client(logLevel: LogLevel = LogLevel.DEBUG) =
        PointClient.getInstance(context, "sample-client", "sample-secret", PointEnvironment.STAGING, logLevel)

    fun signedIn() = client().apply { setAccessToken("sample-access-token") }

    /** Waits for what the SDK sends in the background. */
    fun eventually(check: () -> Boolean) {
        // 100 tries 50 ms apart give about 5 s, as the failure message says.
        repeat(100) {
            if (check()) return
            Thread.sleep(50)
        }
        fail("condition not met in 5 s")
    }
}
