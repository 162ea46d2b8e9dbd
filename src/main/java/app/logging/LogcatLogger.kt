package app.logging

import android.util.Log
import co.valrenia.pointsdk.core.logger.LogLevel

/**
 * Writes each message to Logcat under one tag when its level is at or below the chosen [logLevel]
 * by priority; [LogLevel.NONE] writes nothing.
 */
class LogcatLogger(private val logLevel: LogLevel) : Logger {
    override fun log(level: LogLevel, message: String) {
        // A message passes when its priority is at most the configured one; NONE as a message
        // level never prints.
        if (level == LogLevel.NONE || level.priority > logLevel.priority) return
        val priority = when (level) {
            LogLevel.ERROR -> Log.ERROR
            LogLevel.WARNING -> Log.WARN
            LogLevel.INFO -> Log.INFO
            else -> Log.DEBUG
        }
        Log.println(priority, TAG, message)
    }

    companion object {
        /**
         * Tests read logs by this tag, so renaming it changes what they find.
         */
        const val TAG = "PointSDK"
    }
}
