/*
 * Holds a numeric value with an optional variance and implements Parcelable by hand. writeToParcel
 * and CREATOR read and write the same fields in the same order, so the two must change together.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Overall(
    val value: Double,
    val variance: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        // Writes a 0/1 presence flag and then the variance only when it is present. For example,
        // Overall(2.0, null) writes 2.0 and 0, and reads back as Overall(2.0, null).
        if (variance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(variance)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Overall> {
            override fun createFromParcel(parcel: Parcel): Overall {
                return Overall(parcel.readDouble(), parcel.readInt().let { hasVariance ->
                    if (hasVariance == 0) null else parcel.readDouble()
                })
            }
            override fun newArray(size: Int): Array<Overall?> {
                return arrayOfNulls(size)
            }
        }
    }
}
