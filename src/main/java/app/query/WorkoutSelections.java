/*
 * Builds, once on class load, the selection tree for the workout field, which fetches one workout
 * by its id argument, taken from the operation variable id. The root is wrapped with _notNull and
 * is not a list. Its nine fields match the lastWorkout selection in the user tree, with ratings
 * nested as a sub-object.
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

public final class WorkoutSelections {
   public static final WorkoutSelections instance = new WorkoutSelections();
   public static final List<CompiledSelection> selections;

   static {
      // The ratings sub-fields difficulty, energy and instructor are all bare IntScalar fields,
      // built here again rather than shared with the other workout trees.
      List ratingsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("difficulty", IntScalar.type)).build(), FieldFactory.buildField("energy", IntScalar.type), FieldFactory.buildField("instructor", IntScalar.type)});
      // Of the workout fields, only activityId and ratings are not wrapped with _notNull; ratings
      // takes ratingsFields as its sub-selection.
      selections = CollectionsKt.listOf((new CompiledField.Builder("workout", CompiledGraphQL._notNull(WorkoutType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("id", new CompiledVariable("id"))).build())).selections(CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(IntScalar.type))).build(), (new CompiledField.Builder("calories", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("distance", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("duration", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("start", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("end", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("activityName", CompiledGraphQL._notNull(StringScalar.type))).build(), FieldFactory.buildField("activityId", IntScalar.type), (new CompiledField.Builder("ratings", WorkoutRatingsType.type)).selections(ratingsFields).build()})).build());
   }
}
