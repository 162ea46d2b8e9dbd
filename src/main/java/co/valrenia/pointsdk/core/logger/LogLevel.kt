/*
 * Logging levels for the SDK, each with a priority rising from NONE to DEBUG.
 */
package co.valrenia.pointsdk.core.logger

enum class LogLevel(val priority: Int) {
    NONE(0),
    ERROR(2),
    WARNING(4),
    INFO(6),
    DEBUG(8);
}
