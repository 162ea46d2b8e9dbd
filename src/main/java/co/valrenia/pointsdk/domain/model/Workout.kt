/*
 * Workout holds one workout's totals, start and end strings, activity and optional ratings, and
 * implements Parcelable so Android can flatten and rebuild it. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable field
 * is written as an int flag (0 for null, 1 for present) followed by the value only when present.
 * Ratings are nested inline in WorkoutRatings' own layout.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Workout(
    val id: Int,
    val calories: Double,
    val distance: Double,
    val duration: Double,
    val startDate: String,
    val endDate: String,
    val activityName: String,
    val activityId: Int?,
    val ratings: WorkoutRatings?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(calories)
        parcel.writeDouble(distance)
        parcel.writeDouble(duration)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(activityName)
        // A present activityId costs two ints (1, then the id), while null costs one (0). For
        // example, 42 writes 1, 42.
        if (activityId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(activityId) }
        // The nested ratings bytes follow directly in this parcel, so the reader must use
        // WorkoutRatings' creator to consume exactly that many values.
        if (ratings == null) parcel.writeInt(0) else { parcel.writeInt(1); ratings.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Workout> {
        /**
         * The reads mirror the writes in order. The three strings are non-null here because the
         * writer only ever writes non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): Workout {
            // Nullable values are preceded by a presence flag (0 = null)
            return Workout(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else WorkoutRatings.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }
    }
}
