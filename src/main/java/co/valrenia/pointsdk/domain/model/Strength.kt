/*
 * Holds a strength value with an optional variance and writes it to a Parcel by hand.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Strength(val value: Double, val variance: Double?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        // A Parcel double cannot be null, so a 0 or 1 flag comes before the variance.
        // createFromParcel must read the value, then the flag, then the variance in this same
        // order.
        if (variance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(variance)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Strength> {
            override fun createFromParcel(parcel: Parcel): Strength {
                return Strength(parcel.readDouble(), parcel.readInt().let { hasVariance ->
                    if (hasVariance == 0) null else parcel.readDouble()
                })
            }
            override fun newArray(size: Int): Array<Strength?> {
                return arrayOfNulls(size)
            }
        }
    }
}
