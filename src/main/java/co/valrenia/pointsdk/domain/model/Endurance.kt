/*
 * Endurance value with an optional variance, parcelable by hand and convertible both ways to the
 * GraphQL user query type. A parcel holds the value, then an int flag, then the variance only when
 * it is present, and createFromParcel must read them in that same order.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.GetUserQuery

data class Endurance(val value: Double, val variance: Double?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(value)
            // Flag 0 marks a null variance, so no double follows it.
            if (variance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(variance)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Endurance> {
        override fun createFromParcel(parcel: Parcel): Endurance {
            return with(parcel) {
                val value = readDouble()
                // Example: a parcel of 5.0, 1, 0.3 reads back as Endurance(5.0, 0.3), while 5.0, 0
                // gives Endurance(5.0, null).
                val variance = if (readInt() == 0) null else readDouble()
                Endurance(value, variance)
            }
        }

        override fun newArray(size: Int): Array<Endurance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

internal fun Endurance.toApi() = GetUserQuery.Endurance(value, variance)

internal fun GetUserQuery.Endurance.toDomain() = Endurance(value, variance)
