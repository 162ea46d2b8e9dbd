/*
 * Builds, once on class load, the selection tree for the workouts field, which takes an input
 * argument from the operation variable input and returns a list of workouts. Each workout selects
 * the same nine fields as the single-workout tree, including a nested ratings object. Those nine
 * fields are repeated in three files, and each file keeps its own copy.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.DateTimeScalar;
import app.graphql.input.FloatScalar;
import app.graphql.input.IntScalar;
import app.graphql.input.StringScalar;
import app.graphql.input.WorkoutRatingsType;
import app.graphql.input.WorkoutType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WorkoutsSelections {
   public static final WorkoutsSelections instance = new WorkoutsSelections();
   public static final List<CompiledSelection> selections;

   static {
      // ratingsFields is built before the root so that it can be passed as the ratings field's
      // selections.
      List ratingsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("difficulty", IntScalar.type)).build(), FieldFactory.buildField("energy", IntScalar.type), FieldFactory.buildField("instructor", IntScalar.type)});
      // Both the list and each workout in it are wrapped with _notNull, unlike the
      // workoutRecommendations and insights trees, where only the outer list is wrapped.
      selections = CollectionsKt.listOf((new CompiledField.Builder("workouts", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(WorkoutType.type))))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("input", new CompiledVariable("input"))).build())).selections(CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(IntScalar.type))).build(), (new CompiledField.Builder("calories", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("distance", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("duration", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("start", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("end", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("activityName", CompiledGraphQL._notNull(StringScalar.type))).build(), FieldFactory.buildField("activityId", IntScalar.type), (new CompiledField.Builder("ratings", WorkoutRatingsType.type)).selections(ratingsFields).build()})).build());
   }
}
