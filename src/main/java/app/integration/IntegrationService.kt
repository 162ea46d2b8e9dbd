package app.integration

import android.content.Context
import android.content.Intent
import android.net.Uri
import api.RestDataSource
import co.valrenia.pointsdk.domain.exceptions.PointException
import co.valrenia.pointsdk.domain.integrations.PointIntegration
import co.valrenia.pointsdk.domain.integrations.PointIntegrationManager
import co.valrenia.pointsdk.domain.integrations.PointIntegrationStatus
import org.json.JSONArray
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Response

/**
 * What the Fitbit and Oura services share: opening the authorization URL, reading the status of
 * their own integration and checking each backend answer.
 */
internal abstract class IntegrationService(
    private val context: Context,
    protected val clientId: String,
    protected val restDataSource: RestDataSource,
    private val integration: PointIntegration,
) : PointIntegrationManager {

    /**
     * Opens in the browser the authorization URL that the backend answered with.
     */
    protected fun openAuthorization(response: Response<String>) {
        // A failed response throws here, before any activity starts.
        val url = response.bodyOrThrow()
        // NEW_TASK is required when startActivity is called from a non-Activity context such as
        // the application.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override suspend fun getUserIntegrationStatus(): PointIntegrationStatus {
        val body = restDataSource.getIntegration(clientId).bodyOrThrow()
        try {
            val statuses = JSONArray(body)
            for (index in 0 until statuses.length()) {
                val status = statuses.getJSONObject(index)
                // Entries for other integrations are skipped; the first entry for this one is
                // returned.
                if (PointIntegration.safeValueOf(status.getString("integration")) == integration) {
                    // isNull is true for a missing key and for JSON null, and both give a null
                    // scope; getString on a JSON null would return the text "null".
                    val scope = if (status.isNull("scope")) null else status.getString("scope")
                    return PointIntegrationStatus(integration, status.getBoolean("active"), scope)
                }
            }
        } catch (e: JSONException) {
            // This is reached when the body is not a JSON array, an entry is not an object, or an
            // entry lacks integration or the matching one lacks active.
            throw PointException.InvalidIntegration()
        }
        // An empty list, or one without this integration
        throw PointException.InvalidIntegration()
    }

    /**
     * Only non-2xx answers throw; a 2xx answer with no body returns an empty string.
     */
    protected fun Response<String>.bodyOrThrow(): String {
        if (!isSuccessful) {
            throw PointException.ApiException(HttpException(this), message(), code())
        }
        return body().orEmpty()
    }
}
