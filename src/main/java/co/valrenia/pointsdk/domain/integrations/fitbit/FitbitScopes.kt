/*
 * Fitbit permission scopes; each constant keeps its lowercase snake_case string in rawValue, which
 * is internal, so callers pass only the enum constants.
 */
package co.valrenia.pointsdk.domain.integrations.fitbit

enum class FitbitScopes(internal val rawValue: String) {
    Activity("activity"),
    Heartrate("heartrate"),
    Profile("profile"),
    Sleep("sleep"),
    Weight("weight"),
    CardioFitness("cardio_fitness"),
    OxygenSaturation("oxygen_saturation"),
    RespiratoryRate("respiratory_rate"),
    Temperature("temperature")
}
