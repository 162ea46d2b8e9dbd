/*
 * Maps the schema enum SpecificGoalAnswers onto Java constants whose raw strings equal their
 * names. UNKNOWN__ is the default handed to RawValued.safeValueOf.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.EnumType;

public enum SpecificGoalAnswers2 implements RawValued {
  buildLeanMuscle("buildLeanMuscle"),

  loseWeight("loseWeight"),

  prepareForEvent("prepareForEvent"),

  accomplishMore("accomplishMore"),

  maintainHealth("maintainHealth"),

  UNKNOWN__("UNKNOWN__");

  public static final SpecificGoalAnswersMarker marker = new SpecificGoalAnswersMarker();

  /**
   * Registered under the schema name SpecificGoalAnswers, without the trailing 2 of the class
   * name.
   */
  public static final EnumType type = new EnumType("SpecificGoalAnswers");

  public final String value;

  SpecificGoalAnswers2(String value) {
    this.value = value;
  }

  @Override
  public String getRawValue() {
    return value;
  }

  /**
   * Every constant from values(), including UNKNOWN__, is searched.
   */
  public static SpecificGoalAnswers2 safeValueOf(String rawValue) {
    return RawValued.safeValueOf(values(), rawValue, UNKNOWN__);
  }

  public static final class SpecificGoalAnswersMarker {
  }
}
