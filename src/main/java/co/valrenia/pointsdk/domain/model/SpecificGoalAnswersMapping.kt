/*
 * Converts specific goal answers between the domain enum and the GraphQL input enum, matching each
 * case one to one in both directions.
 */
package co.valrenia.pointsdk.domain.model

import app.graphql.input.SpecificGoalAnswers2

fun SpecificGoalAnswers.toApi(): SpecificGoalAnswers2 = when (this) {
    SpecificGoalAnswers.BuildLeanMuscle -> SpecificGoalAnswers2.buildLeanMuscle
    SpecificGoalAnswers.LoseWeight -> SpecificGoalAnswers2.loseWeight
    SpecificGoalAnswers.PrepareForEvent -> SpecificGoalAnswers2.prepareForEvent
    SpecificGoalAnswers.AccomplishMore -> SpecificGoalAnswers2.accomplishMore
    SpecificGoalAnswers.MaintainHealth -> SpecificGoalAnswers2.maintainHealth
}

/**
 * The result is nullable because the API enum has an extra UNKNOWN__ case with no domain match.
 * Neither when has an else branch, so adding a case to either enum breaks compilation until a
 * branch is added.
 */
fun SpecificGoalAnswers2.toDomain(): SpecificGoalAnswers? = when (this) {
    SpecificGoalAnswers2.buildLeanMuscle -> SpecificGoalAnswers.BuildLeanMuscle
    SpecificGoalAnswers2.loseWeight -> SpecificGoalAnswers.LoseWeight
    SpecificGoalAnswers2.prepareForEvent -> SpecificGoalAnswers.PrepareForEvent
    SpecificGoalAnswers2.accomplishMore -> SpecificGoalAnswers.AccomplishMore
    SpecificGoalAnswers2.maintainHealth -> SpecificGoalAnswers.MaintainHealth
    // Values the client does not know map to no answer
    SpecificGoalAnswers2.UNKNOWN__ -> null
}
