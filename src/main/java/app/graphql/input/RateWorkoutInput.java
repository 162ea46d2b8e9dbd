/*
 * Immutable input that carries a workout id and three int ratings: difficulty, energy and
 * instructor. Its equals, hashCode and toString all use these four fields in that order.
 */
package app.graphql.input;

public final class RateWorkoutInput {
  public final int id;

  public final int difficulty;

  public final int energy;

  public final int instructor;

  public RateWorkoutInput(int id, int difficulty, int energy, int instructor) {
    this.id = id;
    this.difficulty = difficulty;
    this.energy = energy;
    this.instructor = instructor;
  }

  @Override
  public final String toString() {
    return "RateWorkoutInput(id=" + this.id + ", difficulty=" + this.difficulty + ", energy=" + this.energy + ", instructor=" + this.instructor + ")";
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so id=1, difficulty=2, energy=3 and instructor=4
    // give 1, then 33, then 1026, then 31810. Large values wrap around silently on int overflow.
    int result = Integer.hashCode(this.id);
    result = result * 31 + Integer.hashCode(this.difficulty);
    result = result * 31 + Integer.hashCode(this.energy);
    result = result * 31 + Integer.hashCode(this.instructor);
    return result;
  }

  @Override
  public final boolean equals(
          Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RateWorkoutInput)) {
      return false;
    }
    RateWorkoutInput other = (RateWorkoutInput) obj;
    // Fields are compared one by one, and the first mismatch returns false.
    if (this.id != other.id) {
      return false;
    }
    if (this.difficulty != other.difficulty) {
      return false;
    }
    if (this.energy != other.energy) {
      return false;
    }
    if (this.instructor != other.instructor) {
      return false;
    }
    return true;
  }
}
