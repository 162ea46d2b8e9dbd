@file:JvmName("HealthMetricKt")

package co.valrenia.pointsdk.domain.model

import app.GetDailyHistoryQuery
import app.GetHealthMetricsQuery
import app.logging.Logger
import co.valrenia.pointsdk.core.logger.LogLevel

/**
 * Daily-history rows map with workoutId set to null.
 */
internal fun GetDailyHistoryQuery.DailyHistoryMetric.toDomain(logger: Logger): HealthMetric? {
    return type.toDomain()?.let { type ->
        HealthMetric(
            type = type,
            date = date as String,
            value = value.orEmpty(),
            variance = variance,
            workoutId = null
        )
    } ?: run {
        logger.log(LogLevel.ERROR, "Unknown health metric type: ${this.type}")
        null
    }
}

/**
 * Unlike the daily-history mapper, this one copies the row's workoutId through.
 */
internal fun GetHealthMetricsQuery.HealthMetric.toDomain(logger: Logger): HealthMetric? {
    return type.toDomain()?.let { type ->
        HealthMetric(
            type = type,
            date = date as String,
            value = value.orEmpty(),
            variance = variance,
            workoutId = this.workoutId
        )
    } ?: run {
        logger.log(LogLevel.ERROR, "Unknown health metric type: ${this.type}")
        null
    }
}
