/*
 * Holds a token string together with a user id, compared by value as a data class.
 */
package co.valrenia.pointsdk.domain.model

data class RefreshToken(
    val token: String,
    val userId: String
)
