/*
 * Declares the schema root type Query as an Apollo ObjectType with only its name set, plus a
 * marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class QueryType {

  public static final QueryTypeMarker marker = new QueryTypeMarker();

  public static final ObjectType type = new ObjectType.Builder("Query").build();

  public static final class QueryTypeMarker {
  }
}
