/*
 * Builds, once on class load, the selection for saveWorkoutRecommendation, which takes an id
 * argument from the operation variable id and reads back a single success flag.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.BooleanScalar;
import app.graphql.input.WorkoutRecommendationsUpdatedPayloadType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SaveWorkoutRecommendationSelections {
   public static final SaveWorkoutRecommendationSelections instance = new SaveWorkoutRecommendationSelections();
   public static final List<CompiledSelection> selections;

   static {
      List resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type))).build());
      // The payload type here is WorkoutRecommendationsUpdatedPayloadType, while the sub-selection
      // is the same lone success field used by the goal and rating trees.
      selections = CollectionsKt.listOf((new CompiledField.Builder("saveWorkoutRecommendation", CompiledGraphQL._notNull(WorkoutRecommendationsUpdatedPayloadType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("id", new CompiledVariable("id"))).build())).selections(resultFields).build());
   }
}
