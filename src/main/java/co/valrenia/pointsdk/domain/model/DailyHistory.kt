/*
 * A day of health metrics, built from the query result.
 */
package co.valrenia.pointsdk.domain.model

import app.GetDailyHistoryQuery
import app.logging.Logger

data class DailyHistory(val date: String, val metrics: List<HealthMetric>)

/**
 * Throws if date is not a String; metrics whose conversion yields null are dropped.
 */
internal fun GetDailyHistoryQuery.DailyHistory.toDomain(logger: Logger): DailyHistory =
    DailyHistory(
        date = date as String,
        metrics = metrics.mapNotNull { it.toDomain(logger) }
    )
