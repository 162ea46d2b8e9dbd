/*
 * Oura permission scopes, each paired with its internal lowercase string.
 */
package co.valrenia.pointsdk.domain.integrations.oura

enum class OuraScopes(internal val rawValue: String) {
    Personal("personal"),
    Daily("daily"),
    Heartrate("heartrate"),
    Workout("workout"),
    Session("session")
}
