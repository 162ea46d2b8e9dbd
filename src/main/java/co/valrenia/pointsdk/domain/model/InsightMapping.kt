/*
 * Converts a GraphQL insight into the domain Insight, and logs an error and returns null when its
 * type has no domain mapping.
 */
@file:JvmName("InsightKt")

package co.valrenia.pointsdk.domain.model

import app.GetInsightsQuery
import app.logging.Logger
import co.valrenia.pointsdk.core.logger.LogLevel

fun GetInsightsQuery.Insight.toDomain(logger: Logger): Insight? {
    val insightType = this.type.toDomain()
    if (insightType == null) {
        logger.log(LogLevel.ERROR, "Unknown InsightType: ${this.type}")
        return null
    }

    // The cast throws ClassCastException if createdAt is not a String at runtime.
    return Insight(this.id, insightType, this.additionalFields, this.createdAt as String)
}
