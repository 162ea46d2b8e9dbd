/*
 * Immutable input that holds a single int offset. Two instances with the same offset are equal and
 * hash alike.
 */
package app.graphql.input;

public final class GetWorkoutsInput {

  public final int offset;

  public GetWorkoutsInput(int offset) {
    this.offset = offset;
  }

  @Override
  public final String toString() {
    return "GetWorkoutsInput(offset=" + this.offset + ")";
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.offset);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The instanceof test also yields false for null, so a null argument returns false here.
    if (!(obj instanceof GetWorkoutsInput)) {
      return false;
    }
    GetWorkoutsInput other = (GetWorkoutsInput) obj;
    if (this.offset != other.offset) {
      return false;
    }
    return true;
  }
}
