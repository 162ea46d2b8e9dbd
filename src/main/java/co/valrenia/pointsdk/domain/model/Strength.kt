package co.valrenia.pointsdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a user's strength can be passed in a Bundle or Intent.
 */
@Parcelize
data class Strength(val value: Double, val variance: Double?): Parcelable
