/*
 * Errors raised by the SDK, in one sealed hierarchy: API failures that wrap the underlying
 * throwable as their cause, plus token and integration-status errors with fixed default messages.
 */
package co.valrenia.pointsdk.domain.exceptions

sealed class PointException(override val message: String? = null, override val cause: Throwable? = null) :
    Exception(message, cause) {

    class ApiException(
        throwable: Throwable,
        message: String? = null,
        statusCode: Int? = null
    ) :
        PointException(message, throwable)

    /**
     * Its default message tells callers to set a token before calling the APIs.
     */
    class InvalidToken(
        message: String = "Empty or invalid token, please call PointClient.setRefreshToken(...) or " +
                "PointClient.setAccessToken(...) before using the APIs."
    ) : PointException(message)


    class InvalidIntegration(
        message: String = "Empty or invalid integration status received, please contact our support."
    ) : PointException(message)
}
