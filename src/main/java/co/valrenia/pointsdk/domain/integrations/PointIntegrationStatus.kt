/*
 * Status of one integration: whether it is active, plus optional scope text.
 */
package co.valrenia.pointsdk.domain.integrations

data class PointIntegrationStatus(
    val integration: PointIntegration,
    val active: Boolean,
    val scope: String?
)
