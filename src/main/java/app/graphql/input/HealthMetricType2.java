/*
 * Maps the schema enum HealthMetricType onto Java constants for heart-rate, calorie, workout,
 * weight and sleep metrics. Each constant stores a raw string that getRawValue returns.
 * safeValueOf turns a raw string back into a constant through RawValued, passing UNKNOWN__ as the
 * default.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.EnumType;

public enum HealthMetricType2 implements RawValued {
  /**
   * Each constant's raw value is spelled exactly like its name, including case, so a new constant
   * needs a matching string argument.
   */
  RestingHR("RestingHR"),

  OneMinuteHRR("OneMinuteHRR"),

  ThreeMinuteHRR("ThreeMinuteHRR"),

  HRV("HRV"),

  Vo2Max("Vo2Max"),

  ActiveCalories("ActiveCalories"),

  BasalCalories("BasalCalories"),

  TotalCalories("TotalCalories"),

  WorkoutCalories("WorkoutCalories"),

  WorkoutDistance("WorkoutDistance"),

  WorkoutDuration("WorkoutDuration"),

  ExertionRate("ExertionRate"),

  MovementLevel("MovementLevel"),

  MinsHRZone12("MinsHRZone12"),

  MinsHRZone23("MinsHRZone23"),

  MinsHRZone34("MinsHRZone34"),

  MinsHRZone45("MinsHRZone45"),

  MinsHRZone5("MinsHRZone5"),

  SleepDuration("SleepDuration"),

  MindfulMinutes("MindfulMinutes"),

  AvgWorkoutHR("AvgWorkoutHR"),

  MinWorkoutHR("MinWorkoutHR"),

  MaxWorkoutHR("MaxWorkoutHR"),

  TotalWorkoutDuration("TotalWorkoutDuration"),

  TotalMinsHRZone12("TotalMinsHRZone12"),

  TotalMinsHRZone34("TotalMinsHRZone34"),

  WeeklyAvgWorkoutHR("WeeklyAvgWorkoutHR"),

  WeeklyExertionRate("WeeklyExertionRate"),

  DailyWorkoutDuration("DailyWorkoutDuration"),

  Weight("Weight"),

  SleepEfficiency("SleepEfficiency"),

  SleepLatency("SleepLatency"),

  SleepStageDeep("SleepStageDeep"),

  SleepStageLight("SleepStageLight"),

  SleepStageREM("SleepStageREM"),

  SleepStageAwake("SleepStageAwake"),

  SleepDurationInbed("SleepDurationInbed"),

  SleepDurationAwake("SleepDurationAwake"),

  SleepDurationAsleep("SleepDurationAsleep"),

  SleepRestlessness("SleepRestlessness"),

  MaxHR("MaxHR"),

  /**
   * UNKNOWN__ is an ordinary constant whose raw value is the literal string UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__");

  public static final HealthMetricTypeMarker marker = new HealthMetricTypeMarker();

  /**
   * Registered under the schema name HealthMetricType, not the class name HealthMetricType2.
   */
  public static final EnumType type = new EnumType("HealthMetricType");

  public final String value;

  HealthMetricType2(String value) {
    this.value = value;
  }

  @Override
  public String getRawValue() {
    return value;
  }

  /**
   * Relies on values(), so any constant added to the list takes part in the lookup without further
   * changes.
   */
  public static HealthMetricType2 safeValueOf(String rawValue) {
    return RawValued.safeValueOf(values(), rawValue, UNKNOWN__);
  }

  public static final class HealthMetricTypeMarker {
  }
}
