package co.valrenia.pointsdk.domain.integrations.oura

import co.valrenia.pointsdk.domain.integrations.PointIntegrationManager

/**
 * The default authenticate call requests every Oura scope.
 */
interface OuraIntegrationManager : PointIntegrationManager {

    /**
     * Authenticate to Oura with a given list of [OuraScopes].
     */
    suspend fun authenticate(scopes: List<OuraScopes> = OuraScopes.values().toList())
}
