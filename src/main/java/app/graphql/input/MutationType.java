/*
 * Declares the schema root type Mutation as an Apollo ObjectType with only its name set, plus a
 * marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class MutationType {

  public static final MutationTypeMarker marker = new MutationTypeMarker();

  public static final ObjectType type = new ObjectType.Builder("Mutation").build();

  public static final class MutationTypeMarker {
  }
}
