/*
 * Builds, once on class load, the selection tree for workoutRecommendations, which takes a date
 * argument from the operation variable date and returns a list of recommendations.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.DateTimeScalar;
import app.graphql.input.IntScalar;
import app.graphql.input.StringScalar;
import app.graphql.input.WorkoutRecommendationsType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutRecommendationsSelections {
   public static final WorkoutRecommendationsSelections instance = new WorkoutRecommendationsSelections();
   public static final List<CompiledSelection> selections;

   static {
      // Only id is wrapped with _notNull; the other eight fields, including date and activityName,
      // are bare, and six of them come from FieldFactory.buildField.
      List recommendationFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(IntScalar.type))).build(), (new CompiledField.Builder("date", DateTimeScalar.type)).build(), FieldFactory.buildField("activityId", IntScalar.type), (new CompiledField.Builder("activityName", StringScalar.type)).build(), FieldFactory.buildField("savedAt", DateTimeScalar.type), FieldFactory.buildField("workoutId", IntScalar.type), FieldFactory.buildField("completedAt", DateTimeScalar.type), FieldFactory.buildField("createdAt", DateTimeScalar.type), FieldFactory.buildField("updatedAt", DateTimeScalar.type)});
      // The outer list is wrapped with _notNull but its items are not, which matches the insights
      // tree rather than the workouts tree.
      selections = CollectionsKt.listOf((new CompiledField.Builder("workoutRecommendations", CompiledGraphQL._notNull(CompiledGraphQL._list(WorkoutRecommendationsType.type)))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("date", new CompiledVariable("date"))).build())).selections(recommendationFields).build());
   }
}
