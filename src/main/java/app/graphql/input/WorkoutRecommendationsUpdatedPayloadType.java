/*
 * Declares the schema object type WorkoutRecommendationsUpdatedPayload as an Apollo ObjectType
 * built from its name alone, alongside an empty marker instance that callers can reference.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class WorkoutRecommendationsUpdatedPayloadType {

  public static final WorkoutRecommendationsUpdatedPayloadMarker marker = new WorkoutRecommendationsUpdatedPayloadMarker();

  public static final ObjectType type = new ObjectType.Builder("WorkoutRecommendationsUpdatedPayload").build();

  public static final class WorkoutRecommendationsUpdatedPayloadMarker {
  }
}
