/*
 * Supported integrations; safeValueOf matches only exact lowercase names and returns null for
 * anything else, including other casings.
 */
package co.valrenia.pointsdk.domain.integrations

enum class PointIntegration {
    Fitbit,
    Oura;

    companion object {
        fun safeValueOf(integration: String): PointIntegration? {
            return when (integration) {
                "fitbit" -> Fitbit
                "oura" -> Oura
                else -> null
            }
        }
    }
}
