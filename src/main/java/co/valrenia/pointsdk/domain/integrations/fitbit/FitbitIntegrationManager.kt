package co.valrenia.pointsdk.domain.integrations.fitbit

import co.valrenia.pointsdk.domain.integrations.PointIntegrationManager

/**
 * The default authenticate call requests every Fitbit scope.
 */
interface FitbitIntegrationManager : PointIntegrationManager {

    /**
     * Authenticate to Fitbit with a given list of [FitbitScopes].
     */
    suspend fun authenticate(scopes: List<FitbitScopes> = FitbitScopes.values().toList())
}
