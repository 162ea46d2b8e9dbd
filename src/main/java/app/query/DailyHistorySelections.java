/*
 * Builds, once when the class loads, the field tree that the dailyHistory query selects, as a list
 * of Apollo compiled selections. The root field takes one argument, input, filled from the
 * operation variable of the same name, and returns a list of day entries. Each entry carries a
 * date and a list of metrics, whose four fields are built first in metricFields and then nested
 * under metrics.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.DailyHistoryItemType;
import app.graphql.input.DailyHistoryPayloadType;
import app.graphql.input.DateTimeScalar;
import app.graphql.input.HealthMetricType2;
import app.graphql.input.IntScalar;
import app.graphql.input.StringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DailyHistorySelections {
   public static final DailyHistorySelections instance = new DailyHistorySelections();
   public static final List<CompiledSelection> selections;

   static {
      // Per-metric fields: type and date are wrapped with _notNull, while value and variance are
      // left bare.
      List metricFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("type", CompiledGraphQL._notNull(HealthMetricType2.type))).build(), (new CompiledField.Builder("date", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("value", StringScalar.type)).build(), (new CompiledField.Builder("variance", IntScalar.type)).build()});
      // The tree nests twice: dailyHistory holds date and metrics, and metrics holds metricFields.
      selections = CollectionsKt.listOf((new CompiledField.Builder("dailyHistory", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(DailyHistoryItemType.type))))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("date", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("metrics", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(DailyHistoryPayloadType.type))))).selections(metricFields).build()})).build());
   }
}
