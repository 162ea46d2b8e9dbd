/*
 * WorkoutRatings holds three optional scores and parcels them in a fixed order: difficulty,
 * energy, instructor. Each score is written as a presence flag and then the value, and Workout
 * embeds this same layout inside its own parcel.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class WorkoutRatings(
    val difficulty: Int?,
    val energy: Int?,
    val instructor: Int?
) : Parcelable {
    /**
     * Each score writes one int when null and two when present. For example, WorkoutRatings(3,
     * null, 5) writes 1, 3, 0, 1, 5, which is five ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (difficulty == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(difficulty)
        }

        if (energy == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(energy)
        }

        if (instructor == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(instructor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutRatings> {
        /**
         * The three reads must stay in write order, or the values are assigned to the wrong
         * scores.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutRatings {
            // Each value is preceded by a presence flag (0 = null)
            return WorkoutRatings(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkoutRatings?> {
            return arrayOfNulls(size)
        }
    }
}
