/*
 * Connects the shared integration steps to the Oura endpoints; the inherited status lookup keeps
 * only entries for PointIntegration.Oura.
 */
package app.integration

import android.content.Context
import api.RestDataSource
import co.valrenia.pointsdk.domain.integrations.PointIntegration
import co.valrenia.pointsdk.domain.integrations.oura.OuraIntegrationManager
import co.valrenia.pointsdk.domain.integrations.oura.OuraScopes

internal class OuraIntegrationService(
    context: Context,
    clientId: String,
    restDataSource: RestDataSource,
) : IntegrationService(context, clientId, restDataSource, PointIntegration.Oura),
    OuraIntegrationManager {

    override suspend fun authenticate(scopes: List<OuraScopes>) =
        openAuthorization(restDataSource.getOuraAuth(clientId, scopes.joinToString(" ") { it.rawValue }))

    override suspend fun revoke() {
        // Only a non-success answer matters: bodyOrThrow turns it into an ApiException, and the
        // body is discarded.
        restDataSource.revokeOuraAuth(clientId).bodyOrThrow()
    }
}
