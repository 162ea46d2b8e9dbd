/*
 * Token string with an optional expiry; by default the expiration stays null.
 */
package co.valrenia.pointsdk.domain.model

import java.time.Instant

internal data class AccessToken(val token: String, val expiration: Instant? = null)
