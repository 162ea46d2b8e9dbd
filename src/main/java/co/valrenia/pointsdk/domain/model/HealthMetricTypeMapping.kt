/*
 * Translates health metric kinds between the GraphQL input enum HealthMetricType2 and the domain
 * enum HealthMetricType, with one extension function for each direction. Both are `when`
 * expressions over an enum with no else branch, so each must list every constant of its receiver,
 * and the build fails when either enum gains a constant without a branch. The two tables mirror
 * each other for every named constant, so converting a domain value to the API form and back
 * returns the same value. The JvmName annotation lets Java callers reach these functions as static
 * methods of HealthMetricTypeKt.
 */
@file:JvmName("HealthMetricTypeKt")

package co.valrenia.pointsdk.domain.model

import app.graphql.input.HealthMetricType2

/**
 * Returns null rather than throwing when the API value has no domain counterpart, so callers must
 * handle the nullable result. Each constant is mapped by hand because the casing differs between
 * the two enums, and not in a uniform way: RestingHR becomes RestingHr and SleepStageREM becomes
 * SleepStageRem, yet MinsHRZone45, MinsHRZone5 and MaxHR keep their capitals. A valueOf on the
 * constant name would therefore throw for some constants.
 */
fun HealthMetricType2.toDomain(): HealthMetricType? = when (this) {
    HealthMetricType2.RestingHR -> HealthMetricType.RestingHr
    HealthMetricType2.OneMinuteHRR -> HealthMetricType.OneMinuteHrr
    HealthMetricType2.ThreeMinuteHRR -> HealthMetricType.ThreeMinuteHrr
    HealthMetricType2.HRV -> HealthMetricType.Hrv
    HealthMetricType2.Vo2Max -> HealthMetricType.Vo2Max
    HealthMetricType2.ActiveCalories -> HealthMetricType.ActiveCalories
    HealthMetricType2.BasalCalories -> HealthMetricType.BasalCalories
    HealthMetricType2.TotalCalories -> HealthMetricType.TotalCalories
    HealthMetricType2.WorkoutCalories -> HealthMetricType.WorkoutCalories
    HealthMetricType2.WorkoutDistance -> HealthMetricType.WorkoutDistance
    HealthMetricType2.WorkoutDuration -> HealthMetricType.WorkoutDuration
    HealthMetricType2.ExertionRate -> HealthMetricType.ExertionRate
    HealthMetricType2.MovementLevel -> HealthMetricType.MovementLevel
    HealthMetricType2.MinsHRZone12 -> HealthMetricType.MinsHrZone12
    HealthMetricType2.MinsHRZone23 -> HealthMetricType.MinsHrZone23
    HealthMetricType2.MinsHRZone34 -> HealthMetricType.MinsHrZone34
    // This domain name keeps the HR capitals, unlike MinsHrZone12 through MinsHrZone34 just above.
    HealthMetricType2.MinsHRZone45 -> HealthMetricType.MinsHRZone45
    HealthMetricType2.MinsHRZone5 -> HealthMetricType.MinsHRZone5
    HealthMetricType2.SleepDuration -> HealthMetricType.SleepDuration
    HealthMetricType2.MindfulMinutes -> HealthMetricType.MindfulMinutes
    HealthMetricType2.AvgWorkoutHR -> HealthMetricType.AvgWorkoutHr
    HealthMetricType2.MinWorkoutHR -> HealthMetricType.MinWorkoutHr
    HealthMetricType2.MaxWorkoutHR -> HealthMetricType.MaxWorkoutHr
    HealthMetricType2.TotalWorkoutDuration -> HealthMetricType.TotalWorkoutDuration
    HealthMetricType2.TotalMinsHRZone12 -> HealthMetricType.TotalMinsHrZone12
    HealthMetricType2.TotalMinsHRZone34 -> HealthMetricType.TotalMinsHrZone34
    HealthMetricType2.WeeklyAvgWorkoutHR -> HealthMetricType.WeeklyAvgWorkoutHr
    HealthMetricType2.WeeklyExertionRate -> HealthMetricType.WeeklyExertionRate
    HealthMetricType2.DailyWorkoutDuration -> HealthMetricType.DailyWorkoutDuration
    HealthMetricType2.Weight -> HealthMetricType.Weight
    HealthMetricType2.SleepEfficiency -> HealthMetricType.SleepEfficiency
    HealthMetricType2.SleepLatency -> HealthMetricType.SleepLatency
    HealthMetricType2.SleepStageDeep -> HealthMetricType.SleepStageDeep
    HealthMetricType2.SleepStageLight -> HealthMetricType.SleepStageLight
    HealthMetricType2.SleepStageREM -> HealthMetricType.SleepStageRem
    HealthMetricType2.SleepStageAwake -> HealthMetricType.SleepStageAwake
    HealthMetricType2.SleepDurationInbed -> HealthMetricType.SleepDurationInbed
    HealthMetricType2.SleepDurationAsleep -> HealthMetricType.SleepDurationAsleep
    HealthMetricType2.SleepDurationAwake -> HealthMetricType.SleepDurationAwake
    HealthMetricType2.SleepRestlessness -> HealthMetricType.SleepRestlessness
    HealthMetricType2.MaxHR -> HealthMetricType.MaxHR
    // UNKNOWN__ is the only API constant without a domain counterpart, so it is the only input
    // that yields null.
    HealthMetricType2.UNKNOWN__ -> null
}

fun HealthMetricType.toApi(): HealthMetricType2 = when (this) {
    HealthMetricType.RestingHr -> HealthMetricType2.RestingHR
    HealthMetricType.OneMinuteHrr -> HealthMetricType2.OneMinuteHRR
    HealthMetricType.ThreeMinuteHrr -> HealthMetricType2.ThreeMinuteHRR
    HealthMetricType.Hrv -> HealthMetricType2.HRV
    HealthMetricType.Vo2Max -> HealthMetricType2.Vo2Max
    HealthMetricType.ActiveCalories -> HealthMetricType2.ActiveCalories
    HealthMetricType.BasalCalories -> HealthMetricType2.BasalCalories
    HealthMetricType.TotalCalories -> HealthMetricType2.TotalCalories
    HealthMetricType.WorkoutCalories -> HealthMetricType2.WorkoutCalories
    HealthMetricType.WorkoutDistance -> HealthMetricType2.WorkoutDistance
    HealthMetricType.WorkoutDuration -> HealthMetricType2.WorkoutDuration
    HealthMetricType.ExertionRate -> HealthMetricType2.ExertionRate
    HealthMetricType.MovementLevel -> HealthMetricType2.MovementLevel
    HealthMetricType.MinsHrZone12 -> HealthMetricType2.MinsHRZone12
    HealthMetricType.MinsHrZone23 -> HealthMetricType2.MinsHRZone23
    HealthMetricType.MinsHrZone34 -> HealthMetricType2.MinsHRZone34
    // Like MinsHRZone5 and MaxHR, this domain constant has exactly the same spelling as its API
    // counterpart.
    HealthMetricType.MinsHRZone45 -> HealthMetricType2.MinsHRZone45
    HealthMetricType.MinsHRZone5 -> HealthMetricType2.MinsHRZone5
    HealthMetricType.SleepDuration -> HealthMetricType2.SleepDuration
    HealthMetricType.MindfulMinutes -> HealthMetricType2.MindfulMinutes
    HealthMetricType.AvgWorkoutHr -> HealthMetricType2.AvgWorkoutHR
    HealthMetricType.MinWorkoutHr -> HealthMetricType2.MinWorkoutHR
    HealthMetricType.MaxWorkoutHr -> HealthMetricType2.MaxWorkoutHR
    HealthMetricType.TotalWorkoutDuration -> HealthMetricType2.TotalWorkoutDuration
    HealthMetricType.TotalMinsHrZone12 -> HealthMetricType2.TotalMinsHRZone12
    HealthMetricType.TotalMinsHrZone34 -> HealthMetricType2.TotalMinsHRZone34
    HealthMetricType.WeeklyAvgWorkoutHr -> HealthMetricType2.WeeklyAvgWorkoutHR
    HealthMetricType.WeeklyExertionRate -> HealthMetricType2.WeeklyExertionRate
    HealthMetricType.DailyWorkoutDuration -> HealthMetricType2.DailyWorkoutDuration
    HealthMetricType.Weight -> HealthMetricType2.Weight
    HealthMetricType.SleepEfficiency -> HealthMetricType2.SleepEfficiency
    HealthMetricType.SleepLatency -> HealthMetricType2.SleepLatency
    HealthMetricType.SleepStageDeep -> HealthMetricType2.SleepStageDeep
    HealthMetricType.SleepStageLight -> HealthMetricType2.SleepStageLight
    HealthMetricType.SleepStageRem -> HealthMetricType2.SleepStageREM
    HealthMetricType.SleepStageAwake -> HealthMetricType2.SleepStageAwake
    HealthMetricType.SleepDurationInbed -> HealthMetricType2.SleepDurationInbed
    HealthMetricType.SleepDurationAsleep -> HealthMetricType2.SleepDurationAsleep
    HealthMetricType.SleepDurationAwake -> HealthMetricType2.SleepDurationAwake
    HealthMetricType.SleepRestlessness -> HealthMetricType2.SleepRestlessness
    HealthMetricType.MaxHR -> HealthMetricType2.MaxHR
}
