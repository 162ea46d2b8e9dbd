/*
 * Publishes the GraphQL DateTime scalar as a CustomScalarType mapped to kotlin.Any, so no narrower
 * Kotlin type is attached.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.CustomScalarType;

public final class DateTimeScalar {

  public static final DateTimeMarker marker = new DateTimeMarker();

  public static final CustomScalarType type = new CustomScalarType("DateTime", "kotlin.Any");

  public static final class DateTimeMarker {
  }
}
