@file:JvmName("InsightTypeKt")

package co.valrenia.pointsdk.domain.model

import app.graphql.input.InsightKind

// Kinds this SDK does not know map to null.
fun InsightKind.toDomain(): InsightType? =
    when (this) {
        // Pairs match word for word, snake_case on the API side and PascalCase in the SDK. Keep
        // this list in step with toApi so that, for example, record_exertion_rate maps to
        // RecordExertionRate and back to record_exertion_rate.
        InsightKind.exertion_optimal_am -> InsightType.ExertionOptimalAm
        InsightKind.exertion_optimal_pm -> InsightType.ExertionOptimalPm
        InsightKind.calorie_burn_optimal_am -> InsightType.CalorieBurnOptimalAm
        InsightKind.calorie_burn_optimal_pm -> InsightType.CalorieBurnOptimalPm
        InsightKind.duration_optimal_am -> InsightType.DurationOptimalAm
        InsightKind.duration_optimal_pm -> InsightType.DurationOptimalPm
        InsightKind.hrv_decrease_medsev -> InsightType.HrvDecreaseMedsev
        InsightKind.hrv_decrease_hisev -> InsightType.HrvDecreaseHisev
        InsightKind.record_calories_burned -> InsightType.RecordCaloriesBurned
        InsightKind.record_exertion_rate -> InsightType.RecordExertionRate
        InsightKind.record_calories_burned_across_all_workout_types -> InsightType.RecordCaloriesBurnedAcrossAllWorkoutTypes
        InsightKind.record_exertion_rate_across_all_workout_types -> InsightType.RecordExertionRateAcrossAllWorkoutTypes
        InsightKind.most_efficient_workout_type -> InsightType.MostEfficientWorkoutType
        InsightKind.longest_workout_type -> InsightType.LongestWorkoutType
        InsightKind.avg_workout_calories_burned -> InsightType.AvgWorkoutCaloriesBurned
        InsightKind.avg_workout_exertion_rate -> InsightType.AvgWorkoutExertionRate
        InsightKind.usual_workout_time -> InsightType.UsualWorkoutTime
        InsightKind.duration_tip -> InsightType.DurationTip
        InsightKind.workout_hr_zone5_high_minutes -> InsightType.WorkoutHrZone5HighMinutes
        InsightKind.week_hr_zones_low_minutes_burn_fat -> InsightType.WeekHrZonesLowMinutesBurnFat
        InsightKind.week_hr_zones_low_minutes_burn_carb -> InsightType.WeekHrZonesLowMinutesBurnCarb
        InsightKind.week_hr_zones_high_minutes_burn_carb -> InsightType.WeekHrZonesHighMinutesBurnCarb
        InsightKind.week_hr_zone5_high_minutes -> InsightType.WeekHrZone5HighMinutes
        InsightKind.avg_workout_duration -> InsightType.AvgWorkoutDuration
        InsightKind.workout_intensity_too_high -> InsightType.WorkoutIntensityTooHigh
        InsightKind.day_intensity_too_high -> InsightType.DayIntensityTooHigh
        InsightKind.first_workout_in_a_while_intensity_too_high -> InsightType.FirstWorkoutInAWhileIntensityTooHigh
        InsightKind.activity_level -> InsightType.ActivityLevel
        // UNKNOWN__ is the generated value for enum strings the client schema did not list. It is
        // the only branch here that yields null, so callers have to drop or otherwise handle those
        // insights.
        InsightKind.UNKNOWN__ -> null
    }

fun InsightType.toApi(): InsightKind =
    when (this) {
        InsightType.ExertionOptimalAm -> InsightKind.exertion_optimal_am
        InsightType.ExertionOptimalPm -> InsightKind.exertion_optimal_pm
        InsightType.CalorieBurnOptimalAm -> InsightKind.calorie_burn_optimal_am
        InsightType.CalorieBurnOptimalPm -> InsightKind.calorie_burn_optimal_pm
        InsightType.DurationOptimalAm -> InsightKind.duration_optimal_am
        InsightType.DurationOptimalPm -> InsightKind.duration_optimal_pm
        InsightType.HrvDecreaseMedsev -> InsightKind.hrv_decrease_medsev
        InsightType.HrvDecreaseHisev -> InsightKind.hrv_decrease_hisev
        InsightType.RecordCaloriesBurned -> InsightKind.record_calories_burned
        InsightType.RecordExertionRate -> InsightKind.record_exertion_rate
        InsightType.RecordCaloriesBurnedAcrossAllWorkoutTypes -> InsightKind.record_calories_burned_across_all_workout_types
        InsightType.RecordExertionRateAcrossAllWorkoutTypes -> InsightKind.record_exertion_rate_across_all_workout_types
        InsightType.MostEfficientWorkoutType -> InsightKind.most_efficient_workout_type
        InsightType.LongestWorkoutType -> InsightKind.longest_workout_type
        InsightType.AvgWorkoutCaloriesBurned -> InsightKind.avg_workout_calories_burned
        InsightType.AvgWorkoutExertionRate -> InsightKind.avg_workout_exertion_rate
        InsightType.UsualWorkoutTime -> InsightKind.usual_workout_time
        InsightType.DurationTip -> InsightKind.duration_tip
        InsightType.WorkoutHrZone5HighMinutes -> InsightKind.workout_hr_zone5_high_minutes
        InsightType.WeekHrZonesLowMinutesBurnFat -> InsightKind.week_hr_zones_low_minutes_burn_fat
        InsightType.WeekHrZonesLowMinutesBurnCarb -> InsightKind.week_hr_zones_low_minutes_burn_carb
        InsightType.WeekHrZonesHighMinutesBurnCarb -> InsightKind.week_hr_zones_high_minutes_burn_carb
        InsightType.WeekHrZone5HighMinutes -> InsightKind.week_hr_zone5_high_minutes
        InsightType.AvgWorkoutDuration -> InsightKind.avg_workout_duration
        InsightType.WorkoutIntensityTooHigh -> InsightKind.workout_intensity_too_high
        InsightType.DayIntensityTooHigh -> InsightKind.day_intensity_too_high
        InsightType.FirstWorkoutInAWhileIntensityTooHigh -> InsightKind.first_workout_in_a_while_intensity_too_high
        InsightType.ActivityLevel -> InsightKind.activity_level
    }
