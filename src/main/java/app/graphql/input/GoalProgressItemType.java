package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class GoalProgressItemType {

  public static final GoalProgressItemMarker marker = new GoalProgressItemMarker();

  /**
   * Must match the schema's GoalProgressItem type name exactly, including case.
   */
  public static final ObjectType type = new ObjectType.Builder("GoalProgressItem").build();

  public static final class GoalProgressItemMarker {
  }
}
