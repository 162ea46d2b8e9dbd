/*
 * Maps the schema enum GoalAnswers onto Java constants. Each constant stores the raw string that
 * getRawValue returns, and UNKNOWN__ is kept as a catch-all constant.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.EnumType;

public enum GoalAnswers2 implements RawValued {
  athleticPerformance("athleticPerformance"),

  weightLoss("weightLoss"),

  UNKNOWN__("UNKNOWN__");

  public static final GoalAnswersMarker marker = new GoalAnswersMarker();

  /**
   * Registered under the schema name GoalAnswers, which differs from the class name.
   */
  public static final EnumType type = new EnumType("GoalAnswers");

  public final String label;

  GoalAnswers2(String label) {
    this.label = label;
  }

  @Override
  public String getRawValue() {
    return label;
  }

  /**
   * Hands every constant, the raw string and UNKNOWN__ to RawValued.safeValueOf, with UNKNOWN__
   * given as the default.
   */
  public static GoalAnswers2 safeValueOf(String rawValue) {
    return RawValued.safeValueOf(values(), rawValue, UNKNOWN__);
  }

  public static final class GoalAnswersMarker {
  }
}
