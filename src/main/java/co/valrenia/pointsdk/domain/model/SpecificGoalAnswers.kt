/*
 * Lists goal answers, each carrying a camelCase rawValue string. The enum is parceled by its
 * constant name, while safeValueOf matches rawValue, so the two lookups take different strings.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class SpecificGoalAnswers(val rawValue: String): Parcelable {
    BuildLeanMuscle("buildLeanMuscle"),
    LoseWeight("loseWeight"),
    PrepareForEvent("prepareForEvent"),
    AccomplishMore("accomplishMore"),
    MaintainHealth("maintainHealth");

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecificGoalAnswers> {
            override fun createFromParcel(parcel: Parcel): SpecificGoalAnswers {
                // valueOf matches the constant name, such as "LoseWeight". An unknown name throws
                // IllegalArgumentException, and a null string throws at the !! operator.
                return SpecificGoalAnswers.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SpecificGoalAnswers?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Scans the constants in declaration order, comparing rawValue case-sensitively. It
         * returns null instead of throwing on a miss, so "loseWeight" gives LoseWeight while
         * "LoseWeight" gives null.
         */
        fun safeValueOf(rawValue: String): SpecificGoalAnswers? {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return null
        }
    }
}
