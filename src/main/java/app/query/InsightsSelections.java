/*
 * Builds, once on class load, the selection tree for the insights field, which takes one argument,
 * input, from the operation variable of that name. Each insight selects id, type, additionalFields
 * and createdAt, and all four are wrapped with _notNull.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.DateTimeScalar;
import app.graphql.input.InsightKind;
import app.graphql.input.InsightType2;
import app.graphql.input.IntScalar;
import app.graphql.input.StringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InsightsSelections {
   public static final InsightsSelections instance = new InsightsSelections();
   public static final List<CompiledSelection> selections;

   static {
      List insightFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(IntScalar.type))).build(), (new CompiledField.Builder("type", CompiledGraphQL._notNull(InsightKind.type))).build(), (new CompiledField.Builder("additionalFields", CompiledGraphQL._notNull(StringScalar.type))).build(), (new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTimeScalar.type))).build()});
      // The item type InsightType2 is passed to _list without its own _notNull, unlike the list
      // items in the daily history and health metric trees; only the outer list is wrapped.
      selections = CollectionsKt.listOf((new CompiledField.Builder("insights", CompiledGraphQL._notNull(CompiledGraphQL._list(InsightType2.type)))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(insightFields).build());
   }
}
