/*
 * Immutable input that holds a single int offset. Its toString, equals and hashCode all depend on
 * that offset alone.
 */
package app.graphql.input;

public final class GetDailyHistoryInput {
  public final int offset;

  public GetDailyHistoryInput(int offset) {
    this.offset = offset;
  }

  @Override
  public final String toString() {
    return "GetDailyHistoryInput(offset=" + this.offset + ")";
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.offset);
  }

  @Override
  public final boolean equals(
          Object obj) {
    if (this == obj) {
      return true;
    }
    // The instanceof test also yields false for null, so equals never throws on a null argument.
    if (!(obj instanceof GetDailyHistoryInput)) {
      return false;
    }
    GetDailyHistoryInput other = (GetDailyHistoryInput) obj;
    if (this.offset != other.offset) {
      return false;
    }
    return true;
  }
}
