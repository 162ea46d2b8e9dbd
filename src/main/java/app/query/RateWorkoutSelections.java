/*
 * Builds, once on class load, the selection for the rateWorkout field, whose only sub-field is
 * success.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.BooleanScalar;
import app.graphql.input.RateWorkoutPayloadType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RateWorkoutSelections {
   public static final RateWorkoutSelections instance = new RateWorkoutSelections();
   public static final List<CompiledSelection> selections;

   static {
      // success is the only field read back from the payload, and it is wrapped with _notNull.
      List resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type))).build());
      // The input argument is filled from the operation variable named input, and the payload type
      // is wrapped with _notNull.
      selections = CollectionsKt.listOf((new CompiledField.Builder("rateWorkout", CompiledGraphQL._notNull(RateWorkoutPayloadType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(resultFields).build());
   }
}
