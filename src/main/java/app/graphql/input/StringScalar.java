/*
 * Publishes the GraphQL String scalar as a CustomScalarType mapped to kotlin.String, alongside an
 * empty marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.CustomScalarType;

public final class StringScalar {

  public static final StringMarker marker = new StringMarker();

  public static final CustomScalarType type = new CustomScalarType("String", "kotlin.String");

  public static final class StringMarker {
  }
}
