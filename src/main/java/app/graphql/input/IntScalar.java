/*
 * Publishes the GraphQL Int scalar as a CustomScalarType mapped to kotlin.Int, with an empty
 * marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.CustomScalarType;

public final class IntScalar {

  public static final IntMarker marker = new IntMarker();

  public static final CustomScalarType type = new CustomScalarType("Int", "kotlin.Int");

  public static final class IntMarker {
  }
}
