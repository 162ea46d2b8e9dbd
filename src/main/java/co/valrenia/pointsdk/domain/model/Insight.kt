/*
 * Holds one insight in domain form, made Parcelable through the Parcelize plugin.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Insight(
    val id: Int,
    val type: InsightType,
    val additionalFields: String,
    val createdAt: String
) : Parcelable
