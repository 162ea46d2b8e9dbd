/*
 * Declares the schema object type UserGoalPayload as an Apollo ObjectType with only its name set,
 * plus an empty marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class UserGoalPayloadType {

  public static final UserGoalPayloadMarker marker = new UserGoalPayloadMarker();

  public static final ObjectType type = new ObjectType.Builder("UserGoalPayload").build();

  public static final class UserGoalPayloadMarker {
  }
}
