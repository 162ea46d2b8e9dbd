/*
 * Builds, once on class load, the selection tree for the healthMetrics field: a single root field
 * whose result is a list of metric payloads, each selecting five scalar fields. Unlike the daily
 * history tree, the metric fields sit directly under the root with no date grouping, and workoutId
 * is added.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.DateTimeScalar;
import app.graphql.input.HealthMetricPayloadType;
import app.graphql.input.HealthMetricType2;
import app.graphql.input.IntScalar;
import app.graphql.input.StringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HealthMetricsSelections {
   public static final HealthMetricsSelections instance = new HealthMetricsSelections();
   public static final List<CompiledSelection> selections;

   static {
      // workoutId goes through FieldFactory.buildField, which gives the same bare field as a
      // Builder with no arguments or sub-selections.
      List metricFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("type", CompiledGraphQL._notNull(HealthMetricType2.type))).build(), (new CompiledField.Builder("date", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("value", StringScalar.type)).build(), (new CompiledField.Builder("variance", IntScalar.type)).build(), FieldFactory.buildField("workoutId", IntScalar.type)});
      // Three arguments, date, filter and workoutId, are each read from the operation variable of
      // the same name, so the operation must declare all three names.
      selections = CollectionsKt.listOf((new CompiledField.Builder("healthMetrics", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(HealthMetricPayloadType.type))))).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("date", new CompiledVariable("date"))).build(), (new CompiledArgument.Builder("filter", new CompiledVariable("filter"))).build(), (new CompiledArgument.Builder("workoutId", new CompiledVariable("workoutId"))).build()})).selections(metricFields).build());
   }
}
