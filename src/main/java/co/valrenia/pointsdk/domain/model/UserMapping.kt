package co.valrenia.pointsdk.domain.model

import app.GetUserQuery

/**
 * Optional fields stay null when unset; goalProgress is required and always converted.
 */
fun User.toApi() = GetUserQuery.User(
    id = id,
    email = email,
    firstName = firstName,
    goal = goal?.toApi(),
    specificGoal = specificGoal?.toApi(),
    birthday = birthday,
    goalProgress = goalProgress.toApi(),
    lastWorkout = lastWorkout?.toApi(),
    isSubscriber = isSubscriber
)

/**
 * An unknown specificGoal or non-string birthday becomes null here instead of failing the
 * conversion.
 */
fun GetUserQuery.User.toDomain(): User {
    return User(
        id = id,
        email = email,
        firstName = firstName,
        goal = goal?.toDomain(),
        specificGoal = specificGoal?.toDomain(),
        // The API birthday is an untyped scalar; anything but a string is dropped
        birthday = (birthday as? String),
        goalProgress = goalProgress.toDomain(),
        lastWorkout = lastWorkout?.toDomain(),
        isSubscriber = isSubscriber
    )
}
