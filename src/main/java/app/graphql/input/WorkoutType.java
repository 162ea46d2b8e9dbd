/*
 * Declares the schema object type Workout as an Apollo ObjectType with only its name set, plus a
 * marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class WorkoutType {

  public static final WorkoutTypeMarker marker = new WorkoutTypeMarker();

  public static final ObjectType type = new ObjectType.Builder("Workout").build();

  public static final class WorkoutTypeMarker {
  }
}
