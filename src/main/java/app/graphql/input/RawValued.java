package app.graphql.input;

/**
 * A schema enum constant together with the string the server uses for it.
 */
interface RawValued {
  String getRawValue();

  /**
   * Returns the constant whose raw value is the given string, else the fallback (UNKNOWN__), so a
   * value the server adds later does not fail parsing.
   */
  static <T extends RawValued> T safeValueOf(T[] values, String rawValue, T unknown) {
    // Linear scan where the first match wins; a null rawValue never matches and gets unknown.
    for (T value : values) {
      if (value.getRawValue().equals(rawValue)) {
        return value;
      }
    }
    return unknown;
  }
}
