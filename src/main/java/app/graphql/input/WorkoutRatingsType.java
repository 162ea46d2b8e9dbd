/*
 * Declares the schema object type WorkoutRatings as an Apollo ObjectType with only its name set,
 * plus an empty marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class WorkoutRatingsType {

  public static final WorkoutRatingsMarker marker = new WorkoutRatingsMarker();

  public static final ObjectType type = new ObjectType.Builder("WorkoutRatings").build();

  public static final class WorkoutRatingsMarker {
  }
}
