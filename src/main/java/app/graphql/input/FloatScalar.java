/*
 * Publishes the GraphQL Float scalar as a CustomScalarType mapped to kotlin.Float, alongside an
 * empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.CustomScalarType;

public final class FloatScalar {

  public static final FloatMarker marker = new FloatMarker();

  public static final CustomScalarType type = new CustomScalarType("Float", "kotlin.Float");

  public static final class FloatMarker {
  }
}
