/*
 * Emits one message at a chosen LogLevel.
 */
package app.logging;

import co.valrenia.pointsdk.core.logger.LogLevel;

public interface Logger {
    void log(LogLevel level, String message);

}
