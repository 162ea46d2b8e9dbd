/*
 * Holds a numeric value with an optional variance and implements Parcelable by hand. The field
 * order in writeToParcel must match the read order in CREATOR, or every later read is misaligned.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Recovery(
    val value: Double,
    val variance: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        if (variance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(variance)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Recovery> {
            override fun createFromParcel(parcel: Parcel): Recovery {
                // A nonzero flag triggers one more readDouble for the variance. For example,
                // Recovery(1.5, 0.2) writes 1.5, 1 and 0.2, and reads back equal.
                return Recovery(parcel.readDouble(), parcel.readInt().let { hasVariance ->
                    if (hasVariance == 0) null else parcel.readDouble()
                })
            }
            override fun newArray(size: Int): Array<Recovery?> {
                return arrayOfNulls(size)
            }
        }
    }
}
