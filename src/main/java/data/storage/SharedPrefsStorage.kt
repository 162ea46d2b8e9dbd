/*
 * Stores access and refresh tokens in a SharedPreferences instance supplied by the caller, behind
 * the TokenStore interface. Each token type is kept as a pair of keys that are written or removed
 * together in one editor batch before apply. Reads return null whenever the main key of a pair is
 * absent.
 */
package data.storage

import android.content.SharedPreferences
import co.valrenia.pointsdk.domain.model.AccessToken
import co.valrenia.pointsdk.domain.model.RefreshToken
import java.time.Instant

internal class SharedPrefsStorage(
    private val encryptedSharedPreferences: SharedPreferences
) : TokenStore {
    override fun getAccessToken(): AccessToken? {
        // A missing TOKEN gives null. A missing TOKEN_EXPIRY gives a null expiration.
        return encryptedSharedPreferences.getString("TOKEN", null)?.let { token ->
            AccessToken(
                token = token,
                expiration = if (encryptedSharedPreferences.contains("TOKEN_EXPIRY")) Instant.ofEpochSecond(encryptedSharedPreferences.getLong("TOKEN_EXPIRY", 0)) else null
            )
        }
    }

    override fun setAccessToken(token: AccessToken) {
        with(encryptedSharedPreferences.edit()) {
            putString("TOKEN", token.token)
            // A null expiration removes any expiry stored for an earlier token.
            token.expiration?.let {
                // Expiry is kept as whole epoch seconds, so any sub-second part of the Instant is
                // lost on a round trip.
                putLong("TOKEN_EXPIRY", it.epochSecond)
            } ?: remove("TOKEN_EXPIRY")
            apply()
        }
    }

    override fun clearAccessToken() {
        // Both keys go so that a later read returns null rather than an expiry left over without
        // its token.
        with(encryptedSharedPreferences.edit()) {
            remove("TOKEN")
            remove("TOKEN_EXPIRY")
            apply()
        }
    }

    override fun getRefreshToken(): RefreshToken? {
        // The refresh token and the user id must both be present; if either key is missing the
        // result is null even when the other exists.
        val token = encryptedSharedPreferences.getString("KEY_REFRESH_TOKEN", null) ?: return null
        val userId = encryptedSharedPreferences.getString("KEY_USER_ID", null) ?: return null
        return RefreshToken(
            token = token,
            userId = userId
        )
    }

    override fun setRefreshToken(token: RefreshToken) {
        with(encryptedSharedPreferences.edit()) {
            putString("KEY_REFRESH_TOKEN", token.token)
            putString("KEY_USER_ID", token.userId)
            apply()
        }
    }

    override fun clearRefreshToken() {
        with(encryptedSharedPreferences.edit()) {
            remove("KEY_REFRESH_TOKEN")
            remove("KEY_USER_ID")
            apply()
        }
    }
}
