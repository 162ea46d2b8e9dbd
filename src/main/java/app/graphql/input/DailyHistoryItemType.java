/*
 * Declares the schema object type DailyHistoryItem as an Apollo ObjectType with only its name set,
 * plus an empty marker instance.
 */
package app.graphql.input;

import com.apollographql.apollo3.api.ObjectType;

public final class DailyHistoryItemType {

  public static final DailyHistoryItemMarker marker = new DailyHistoryItemMarker();

  public static final ObjectType type = new ObjectType.Builder("DailyHistoryItem").build();

  public static final class DailyHistoryItemMarker {
  }
}
