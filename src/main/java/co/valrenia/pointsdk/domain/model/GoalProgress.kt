/*
 * Bundles four progress sections into one Parcelable value. Writing hands the same parcel to each
 * section's writeToParcel in turn, and CREATOR reads the sections back through each section's own
 * CREATOR in that same order.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

data class GoalProgress(
    val overall: Overall,
    val endurance: Endurance,
    val recovery: Recovery,
    val strength: Strength,
) : Parcelable {

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order overall, endurance, recovery, strength must match createFromParcel below, or each
     * section would read another section's data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        overall.writeToParcel(dest, flags)
        endurance.writeToParcel(dest, flags)
        recovery.writeToParcel(dest, flags)
        strength.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalProgress> = object : Parcelable.Creator<GoalProgress> {
            override fun createFromParcel(parcel: Parcel): GoalProgress = GoalProgress(
                Overall.CREATOR.createFromParcel(parcel),
                Endurance.CREATOR.createFromParcel(parcel),
                Recovery.CREATOR.createFromParcel(parcel),
                Strength.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<GoalProgress?> = arrayOfNulls(size)
        }
    }
}
