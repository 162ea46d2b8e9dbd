/*
 * Connects the shared integration steps to the Fitbit endpoints; the status lookup inherited from
 * IntegrationService keeps only entries for PointIntegration.Fitbit.
 */
package app.integration

import android.content.Context
import api.RestDataSource
import co.valrenia.pointsdk.domain.integrations.PointIntegration
import co.valrenia.pointsdk.domain.integrations.fitbit.FitbitIntegrationManager
import co.valrenia.pointsdk.domain.integrations.fitbit.FitbitScopes

internal class FitbitIntegrationService(
    context: Context,
    clientId: String,
    restDataSource: RestDataSource,
) : IntegrationService(context, clientId, restDataSource, PointIntegration.Fitbit),
    FitbitIntegrationManager {

    /**
     * Raw values are joined with spaces, so Activity and CardioFitness become "activity
     * cardio_fitness"; an empty list sends an empty string.
     */
    override suspend fun authenticate(scopes: List<FitbitScopes>) =
        openAuthorization(restDataSource.getFitbitAuth(clientId, scopes.joinToString(" ") { it.rawValue }))

    override suspend fun revoke() {
        restDataSource.revokeFitbitAuth(clientId).bodyOrThrow()
    }
}
