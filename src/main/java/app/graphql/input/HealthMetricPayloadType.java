package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class HealthMetricPayloadType {

  public static final HealthMetricPayloadMarker marker = new HealthMetricPayloadMarker();

  /**
   * Must match the schema's HealthMetricPayload type name exactly, including case.
   */
  public static final ObjectType type = new ObjectType.Builder("HealthMetricPayload").build();

  public static final class HealthMetricPayloadMarker {
  }
}
