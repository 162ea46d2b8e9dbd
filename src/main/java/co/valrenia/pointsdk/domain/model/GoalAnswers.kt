/*
 * Goal choices with their API strings, parcelable and mapped both ways to the generated GraphQL
 * input enum. Parcels carry the constant name, but safeValueOf matches rawValue, so these two
 * lookups use different keys.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.graphql.input.GoalAnswers2

enum class GoalAnswers(val rawValue: String) : Parcelable {
    AthleticPerformance("athleticPerformance"),
    WeightLoss("weightLoss");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, such as "WeightLoss", not rawValue, so that valueOf can read it back.
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoalAnswers> = object : Parcelable.Creator<GoalAnswers> {
            override fun createFromParcel(parcel: Parcel): GoalAnswers {
                // Throws if the string is null or matches no constant name.
                return GoalAnswers.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<GoalAnswers?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when nothing matches, as with "weight_loss".
         */
        fun safeValueOf(rawValue: String): GoalAnswers? {
            return values().find { it.rawValue == rawValue }
        }
    }
}

internal fun GoalAnswers.toApi(): GoalAnswers2 {
    return when (this) {
        GoalAnswers.AthleticPerformance -> GoalAnswers2.athleticPerformance
        GoalAnswers.WeightLoss -> GoalAnswers2.weightLoss
    }
}

internal fun GoalAnswers2.toDomain(): GoalAnswers? {
    return when (this) {
        GoalAnswers2.athleticPerformance -> GoalAnswers.AthleticPerformance
        GoalAnswers2.weightLoss -> GoalAnswers.WeightLoss
        // An API value that this enum does not know maps to null instead of throwing.
        GoalAnswers2.UNKNOWN__ -> null
    }
}
