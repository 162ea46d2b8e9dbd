/*
 * Declares the schema object type SdkInitializedResponse as an Apollo ObjectType with only its
 * name set, alongside an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class SdkInitializedResponseType {

  public static final SdkInitializedResponseMarker marker = new SdkInitializedResponseMarker();

  public static final ObjectType type = new ObjectType.Builder("SdkInitializedResponse").build();

  public static final class SdkInitializedResponseMarker {
  }
}
