/*
 * Declares the schema object type ResolverResponse as an Apollo ObjectType with only its name set,
 * plus an empty marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class ResolverResponseType {

  public static final ResolverResponseMarker marker = new ResolverResponseMarker();

  public static final ObjectType type = new ObjectType.Builder("ResolverResponse").build();

  public static final class ResolverResponseMarker {
  }
}
