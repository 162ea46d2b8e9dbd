/*
 * Declares the schema object type Insight as an Apollo ObjectType with only its name set, plus an
 * empty marker.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class InsightType2 {

  public static final InsightTypeMarker marker = new InsightTypeMarker();

  public static final ObjectType type = new ObjectType.Builder("Insight").build();

  public static final class InsightTypeMarker {
  }
}
