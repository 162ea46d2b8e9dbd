/*
 * Maps the schema enum named InsightType onto Java constants for workout timing, records,
 * averages, heart-rate zones, intensity and activity level. Each constant stores a snake_case raw
 * string that getRawValue returns. safeValueOf converts a raw string back to a constant via
 * RawValued, with UNKNOWN__ as the default argument.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.EnumType;

public enum InsightKind implements RawValued {
  /**
   * Raw values match the constant names character for character, which is why the Java names stay
   * in snake_case.
   */
  exertion_optimal_am("exertion_optimal_am"),

  exertion_optimal_pm("exertion_optimal_pm"),

  calorie_burn_optimal_am("calorie_burn_optimal_am"),

  calorie_burn_optimal_pm("calorie_burn_optimal_pm"),

  duration_optimal_am("duration_optimal_am"),

  duration_optimal_pm("duration_optimal_pm"),

  hrv_decrease_medsev("hrv_decrease_medsev"),

  hrv_decrease_hisev("hrv_decrease_hisev"),

  record_calories_burned("record_calories_burned"),

  record_exertion_rate("record_exertion_rate"),

  record_calories_burned_across_all_workout_types("record_calories_burned_across_all_workout_types"),

  record_exertion_rate_across_all_workout_types("record_exertion_rate_across_all_workout_types"),

  most_efficient_workout_type("most_efficient_workout_type"),

  longest_workout_type("longest_workout_type"),

  avg_workout_calories_burned("avg_workout_calories_burned"),

  avg_workout_exertion_rate("avg_workout_exertion_rate"),

  usual_workout_time("usual_workout_time"),

  duration_tip("duration_tip"),

  workout_hr_zone5_high_minutes("workout_hr_zone5_high_minutes"),

  week_hr_zones_low_minutes_burn_fat("week_hr_zones_low_minutes_burn_fat"),

  week_hr_zones_low_minutes_burn_carb("week_hr_zones_low_minutes_burn_carb"),

  week_hr_zones_high_minutes_burn_carb("week_hr_zones_high_minutes_burn_carb"),

  week_hr_zone5_high_minutes("week_hr_zone5_high_minutes"),

  avg_workout_duration("avg_workout_duration"),

  workout_intensity_too_high("workout_intensity_too_high"),

  day_intensity_too_high("day_intensity_too_high"),

  first_workout_in_a_while_intensity_too_high("first_workout_in_a_while_intensity_too_high"),

  activity_level("activity_level"),

  UNKNOWN__("UNKNOWN__");

  public static final InsightKindMarker marker = new InsightKindMarker();

  /**
   * The enum type is named InsightType while the class is InsightKind. The separate Insight object
   * type lives in InsightType2, so these names must not be swapped.
   */
  public static final EnumType type = new EnumType("InsightType");

  public final String value;

  InsightKind(String value) {
    this.value = value;
  }

  @Override
  public String getRawValue() {
    return value;
  }

  /**
   * Uses values(), so the lookup covers every constant, including UNKNOWN__ itself.
   */
  public static InsightKind safeValueOf(String rawValue) {
    return RawValued.safeValueOf(values(), rawValue, UNKNOWN__);
  }

  public static final class InsightKindMarker {
  }
}
