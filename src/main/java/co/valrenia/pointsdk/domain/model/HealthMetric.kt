/*
 * One health reading, with the date and value kept as text; variance and workoutId may be null.
 */
package co.valrenia.pointsdk.domain.model

data class HealthMetric(
    val type: HealthMetricType,
    val date: String,
    val value: String,
    val variance: Int?,
    val workoutId: Int?
)
