/*
 * Publishes the GraphQL Boolean scalar as a CustomScalarType mapped to kotlin.Boolean, alongside
 * an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.CustomScalarType;

public final class BooleanScalar {

  public static final BooleanMarker marker = new BooleanMarker();

  public static final CustomScalarType type = new CustomScalarType("Boolean", "kotlin.Boolean");

  public static final class BooleanMarker {
  }
}
