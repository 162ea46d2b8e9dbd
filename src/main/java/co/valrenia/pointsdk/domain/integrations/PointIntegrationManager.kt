/*
 * Common contract for each integration: read its current status, or revoke it.
 */
package co.valrenia.pointsdk.domain.integrations

interface PointIntegrationManager {

    suspend fun getUserIntegrationStatus(): PointIntegrationStatus

    /**
     * Revoke the integration
     */
    suspend fun revoke()
}
