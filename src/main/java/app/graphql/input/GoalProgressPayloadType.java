package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class GoalProgressPayloadType {

  public static final GoalProgressPayloadMarker marker = new GoalProgressPayloadMarker();

  /**
   * The string must equal the schema's GoalProgressPayload type name exactly.
   */
  public static final ObjectType type = new ObjectType.Builder("GoalProgressPayload").build();

  public static final class GoalProgressPayloadMarker {
  }
}
