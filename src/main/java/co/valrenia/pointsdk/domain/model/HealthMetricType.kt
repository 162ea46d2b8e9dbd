/*
 * Lists the health metric kinds, each paired with the exact raw string used to look it up.
 * safeValueOf maps a raw string back to a constant and returns null instead of throwing when
 * nothing matches.
 */
package co.valrenia.pointsdk.domain.model

/**
 * For many entries rawValue differs from the constant name, for example RestingHr against
 * "RestingHR". That is why Enum.valueOf on a raw string would fail for them, and lookups compare
 * rawValue instead.
 */
enum class HealthMetricType(val rawValue: String) {
    RestingHr("RestingHR"),
    OneMinuteHrr("OneMinuteHRR"),
    ThreeMinuteHrr("ThreeMinuteHRR"),
    Hrv("HRV"),
    Vo2Max("Vo2Max"),
    ActiveCalories("ActiveCalories"),
    BasalCalories("BasalCalories"),
    TotalCalories("TotalCalories"),
    WorkoutCalories("WorkoutCalories"),
    WorkoutDistance("WorkoutDistance"),
    WorkoutDuration("WorkoutDuration"),
    ExertionRate("ExertionRate"),
    MovementLevel("MovementLevel"),
    MinsHrZone12("MinsHRZone12"),
    MinsHrZone23("MinsHRZone23"),
    MinsHrZone34("MinsHRZone34"),
    MinsHRZone45("MinsHRZone45"),
    MinsHRZone5("MinsHRZone5"),
    SleepDuration("SleepDuration"),
    MindfulMinutes("MindfulMinutes"),
    AvgWorkoutHr("AvgWorkoutHR"),
    MinWorkoutHr("MinWorkoutHR"),
    MaxWorkoutHr("MaxWorkoutHR"),
    TotalWorkoutDuration("TotalWorkoutDuration"),
    TotalMinsHrZone12("TotalMinsHRZone12"),
    TotalMinsHrZone34("TotalMinsHRZone34"),
    WeeklyAvgWorkoutHr("WeeklyAvgWorkoutHR"),
    WeeklyExertionRate("WeeklyExertionRate"),
    DailyWorkoutDuration("DailyWorkoutDuration"),
    Weight("Weight"),
    SleepEfficiency("SleepEfficiency"),
    SleepLatency("SleepLatency"),
    SleepStageDeep("SleepStageDeep"),
    SleepStageLight("SleepStageLight"),
    SleepStageRem("SleepStageREM"),
    SleepStageAwake("SleepStageAwake"),
    /**
     * safeValueOf still matches this entry, so a raw "SleepDurationInbed" resolves to the
     * deprecated constant.
     */
    @Deprecated("Use SleepDurationAwake instead") SleepDurationInbed("SleepDurationInbed"),
    SleepDurationAwake("SleepDurationAwake"),
    SleepDurationAsleep("SleepDurationAsleep"),
    SleepRestlessness("SleepRestlessness"),
    MaxHR("MaxHR");
    companion object {
        /**
         * Scans values(), which copies the entry array on every call, and compares
         * case-sensitively. "RestingHR" finds RestingHr, while "restinghr" or "RestingHr" returns
         * null.
         */
        fun safeValueOf(rawValue: String): HealthMetricType? {
            return values().find { it.rawValue == rawValue }
        }
    }
}
