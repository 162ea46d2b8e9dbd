package app.date

import java.util.Date

/**
 * Instant.toString adds fractional seconds only when nonzero, e.g. "...08:30:00.250Z".
 */
object DateUtils {
    /**
     * The ISO-8601 form of the date in UTC, for example "2024-03-05T08:30:00Z".
     */
    fun toIsoString(date: Date): String = date.toInstant().toString()
}
