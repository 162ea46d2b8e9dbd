/*
 * Level-fixing shortcuts for Logger.log; exceptions log at ERROR as "SimpleName: message".
 */
package app.logging

import co.valrenia.pointsdk.core.logger.LogLevel

fun Logger.logInfo(message: String) = log(LogLevel.INFO, message)

fun Logger.logDebug(message: String) = log(LogLevel.DEBUG, message)

fun Logger.logWarning(message: String) = log(LogLevel.WARNING, message)

fun Logger.logException(e: Throwable) = log(LogLevel.ERROR, "${e::class.java.simpleName}: ${e.message}")

/**
 * Gives the Java-facing helper its own JVM name so it does not clash with the extension of the
 * same signature.
 */
@JvmName("logExceptionOf")
fun logException(logger: Logger, e: Throwable) = logger.logException(e)

fun Logger.logRatingUpdateFailure() = logWarning("Workout ratings could not be updated.")
