/*
 * Lists the insight kinds the domain knows, each tied to a lowercase snake_case raw string.
 * safeValueOf resolves a raw string back to its constant and returns null when nothing matches.
 */
package co.valrenia.pointsdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InsightType(val rawValue: String) : Parcelable {
  ExertionOptimalAm("exertion_optimal_am"),
  ExertionOptimalPm("exertion_optimal_pm"),
  CalorieBurnOptimalAm("calorie_burn_optimal_am"),
  CalorieBurnOptimalPm("calorie_burn_optimal_pm"),
  DurationOptimalAm("duration_optimal_am"),
  DurationOptimalPm("duration_optimal_pm"),
  HrvDecreaseMedsev("hrv_decrease_medsev"),
  HrvDecreaseHisev("hrv_decrease_hisev"),
  RecordCaloriesBurned("record_calories_burned"),
  RecordExertionRate("record_exertion_rate"),
  RecordCaloriesBurnedAcrossAllWorkoutTypes("record_calories_burned_across_all_workout_types"),
  RecordExertionRateAcrossAllWorkoutTypes("record_exertion_rate_across_all_workout_types"),
  MostEfficientWorkoutType("most_efficient_workout_type"),
  LongestWorkoutType("longest_workout_type"),
  AvgWorkoutCaloriesBurned("avg_workout_calories_burned"),
  AvgWorkoutExertionRate("avg_workout_exertion_rate"),
  UsualWorkoutTime("usual_workout_time"),
  DurationTip("duration_tip"),
  WorkoutHrZone5HighMinutes("workout_hr_zone5_high_minutes"),
  WeekHrZonesLowMinutesBurnFat("week_hr_zones_low_minutes_burn_fat"),
  WeekHrZonesLowMinutesBurnCarb("week_hr_zones_low_minutes_burn_carb"),
  WeekHrZonesHighMinutesBurnCarb("week_hr_zones_high_minutes_burn_carb"),
  WeekHrZone5HighMinutes("week_hr_zone5_high_minutes"),
  AvgWorkoutDuration("avg_workout_duration"),
  WorkoutIntensityTooHigh("workout_intensity_too_high"),
  DayIntensityTooHigh("day_intensity_too_high"),
  FirstWorkoutInAWhileIntensityTooHigh("first_workout_in_a_while_intensity_too_high"),
  ActivityLevel("activity_level"),
  /**
   * This semicolon closes the constant list and is required because a companion object follows.
   */
  ;

  companion object {
    /**
     * Compares rawValue exactly and case-sensitively, in declaration order. Unlike valueOf, it
     * returns null instead of throwing: "activity_level" gives ActivityLevel, while
     * "ActivityLevel" or "" give null. Every rawValue is distinct, so at most one constant can
     * match.
     */
    fun safeValueOf(rawValue: String): InsightType? = InsightType.entries.find { it.rawValue == rawValue }
  }
}
