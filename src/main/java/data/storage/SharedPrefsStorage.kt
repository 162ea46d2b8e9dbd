package data.storage

import android.content.SharedPreferences
import co.valrenia.pointsdk.domain.model.AccessToken
import co.valrenia.pointsdk.domain.model.RefreshToken
import java.time.Instant

internal class SharedPrefsStorage(
    private val encryptedSharedPreferences: SharedPreferences
) : TokenStore {
    override fun getAccessToken(): AccessToken? {
        // A missing TOKEN gives null. A missing TOKEN_EXPIRY reads as 0, so the expiration becomes
        // epoch second 0.
        return encryptedSharedPreferences.getString("TOKEN", null)?.let { token ->
            AccessToken(
                token = token,
                expiration = Instant.ofEpochSecond(encryptedSharedPreferences.getLong("TOKEN_EXPIRY", 0))
            )
        }
    }

    override fun setAccessToken(token: AccessToken) {
        with(encryptedSharedPreferences.edit()) {
            putString("TOKEN", token.token)
            // A null expiration writes no TOKEN_EXPIRY, so any expiry stored for an earlier token
            // is kept.
            token.expiration?.let {
                putLong("TOKEN_EXPIRY", it.epochSecond)
            }
            // apply() updates memory at once and writes to disk asynchronously.
            apply()
        }
    }

    override fun clearAccessToken() {
        with(encryptedSharedPreferences.edit()) {
            remove("TOKEN")
            remove("TOKEN_EXPIRY")
            apply()
        }
    }

    override fun getRefreshToken(): RefreshToken? {
        // Token and user id must both be stored. If either is missing the result is null.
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
