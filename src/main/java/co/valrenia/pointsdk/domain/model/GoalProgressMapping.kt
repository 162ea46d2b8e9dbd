@file:JvmName("GoalProgressKt")

package co.valrenia.pointsdk.domain.model

import app.GetUserQuery

/**
 * Converts each of the four query sections field by field; toApi below is the mirror mapping and
 * must stay in step with it.
 */
internal fun GetUserQuery.GoalProgress.toDomain() = GoalProgress(
    overall = overall.toDomain(),
    endurance = endurance.toDomain(),
    recovery = recovery.toDomain(),
    strength = strength.toDomain()
)

internal fun GoalProgress.toApi() = GetUserQuery.GoalProgress(
    overall = overall.toApi(),
    endurance = endurance.toApi(),
    recovery = recovery.toApi(),
    strength = strength.toApi()
)
