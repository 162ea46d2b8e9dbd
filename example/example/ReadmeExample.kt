package example

import co.valrenia.pointsdk.PointClient
import co.valrenia.pointsdk.core.logger.LogLevel
import co.valrenia.pointsdk.domain.PointEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import java.io.File

/**
 * The README's example: an app (hosted by Robolectric) reading the sample user and a page of its
 * workouts through the SDK from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReadmeExample {
    @Test
    fun run() = runBlocking {
        val backend = BackendStandIn.start(File("stubs/backend-data/sample.json"))
        System.setProperty("pointsdk.baseUrl", backend.url)
        try {
            val client = PointClient.getInstance(
                RuntimeEnvironment.getApplication(),
                "sample-client",
                "sample-secret",
                PointEnvironment.PRODUCTION,
                LogLevel.WARNING
            )
            client.setRefreshToken("sample-refresh-token", "user-1")

            println("User: ${client.repository.getUser()}")
            // Offset 0 starts from the first workout.
            client.repository.getUserWorkouts(0).forEach { println("Workout: $it") }
        } finally {
            System.clearProperty("pointsdk.baseUrl")
            backend.stop()
        }
    }
}
