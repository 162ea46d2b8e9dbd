/*
 * Declares the schema object type WorkoutRecommendations as an Apollo ObjectType with only its
 * name set, alongside an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class WorkoutRecommendationsType {

  public static final WorkoutRecommendationsMarker marker = new WorkoutRecommendationsMarker();

  public static final ObjectType type = new ObjectType.Builder("WorkoutRecommendations").build();

  public static final class WorkoutRecommendationsMarker {
  }
}
