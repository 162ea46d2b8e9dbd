/*
 * Declares the schema object type RateWorkoutPayload as an Apollo ObjectType with only its name
 * set, plus an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class RateWorkoutPayloadType {

  public static final RateWorkoutPayloadMarker marker = new RateWorkoutPayloadMarker();

  public static final ObjectType type = new ObjectType.Builder("RateWorkoutPayload").build();

  public static final class RateWorkoutPayloadMarker {
  }
}
