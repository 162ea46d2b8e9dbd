/*
 * Declares the schema object type User as an Apollo ObjectType with only its name set, plus a
 * marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class UserType {

  public static final UserTypeMarker marker = new UserTypeMarker();

  public static final ObjectType type = new ObjectType.Builder("User").build();

  public static final class UserTypeMarker {
  }
}
