/*
 * Declares the schema object type DailyHistoryPayload as an Apollo ObjectType with only its name
 * set, plus an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class DailyHistoryPayloadType {

  public static final DailyHistoryPayloadMarker marker = new DailyHistoryPayloadMarker();

  public static final ObjectType type = new ObjectType.Builder("DailyHistoryPayload").build();

  public static final class DailyHistoryPayloadMarker {
  }
}
