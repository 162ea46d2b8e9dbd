/*
 * Writes domain models to an Android Parcel under Robolectric, reads them back and checks that
 * each one compares equal. The cases put null optional fields at the start, middle and end of a
 * layout, so a null written for one field must not shift how the fields after it are read.
 */
package co.valrenia.pointsdk

import co.valrenia.pointsdk.domain.model.Endurance
import co.valrenia.pointsdk.domain.model.GoalProgress
import co.valrenia.pointsdk.domain.model.Overall
import co.valrenia.pointsdk.domain.model.Recovery
import co.valrenia.pointsdk.domain.model.Strength
import co.valrenia.pointsdk.domain.model.User
import co.valrenia.pointsdk.domain.model.Workout
import co.valrenia.pointsdk.domain.model.WorkoutRatings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hand-written Parcel layouts keep their place when optional fields are null. */
@RunWith(RobolectricTestRunner::class)
class ParcelRulesTest {
    @Test
    fun `null optional fields come back null and the fields after them stay in place`() {
        val progress = GoalProgress(Overall(0.6, null), Endurance(0.7, null), Recovery(0.5, null), Strength(0.4, null))
        val workout = Workout(7, 1.0, 2.0, 3.0, "s", "e", "Yoga", null, null)
        // WorkoutRatings(null, 4, null) and WorkoutRatings(3, null, 5) alternate null and set
        // fields. If a field were read out of place, it would come back wrong or null and fail the
        // comparison.
        val values = listOf(
            progress, workout, WorkoutRatings(null, 4, null), WorkoutRatings(3, null, 5),
            workout.copy(ratings = WorkoutRatings(null, null, 1)),
            User("u", null, null, null, null, null, progress, workout, null),
        )
        values.forEach { assertEquals(it, roundTrip(it)) }
    }
}
