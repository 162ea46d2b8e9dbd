/*
 * Builds, once on class load, the selection tree for the user field, which takes no arguments and,
 * unlike the other roots here, is not wrapped with _notNull. Leaf lists are built first and handed
 * up: four value-and-variance lists feed goalProgress, the ratings list feeds lastWorkout, and
 * goalProgress and lastWorkout then sit among the user's own scalar fields. goal and specificGoal
 * are selected as plain fields with no sub-selection.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.graphql.input.BooleanScalar;
import app.graphql.input.DateTimeScalar;
import app.graphql.input.FloatScalar;
import app.graphql.input.GoalAnswers2;
import app.graphql.input.GoalProgressItemType;
import app.graphql.input.GoalProgressPayloadType;
import app.graphql.input.IntScalar;
import app.graphql.input.SpecificGoalAnswers2;
import app.graphql.input.StringScalar;
import app.graphql.input.UserType;
import app.graphql.input.WorkoutRatingsType;
import app.graphql.input.WorkoutType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSelections {
   public static final UserSelections instance = new UserSelections();
   public static final List<CompiledSelection> selections;

   static {
      // overall, endurance, recovery and strength each get their own list, yet all four hold the
      // same two FloatScalar fields: value, wrapped with _notNull, and a bare variance.
      List overallFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("value", CompiledGraphQL._notNull(FloatScalar.type))).build(), FieldFactory.buildField("variance", FloatScalar.type)});
      List enduranceFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("value", CompiledGraphQL._notNull(FloatScalar.type))).build(), FieldFactory.buildField("variance", FloatScalar.type)});
      List recoveryFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("value", CompiledGraphQL._notNull(FloatScalar.type))).build(), FieldFactory.buildField("variance", FloatScalar.type)});
      List strengthFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("value", CompiledGraphQL._notNull(FloatScalar.type))).build(), FieldFactory.buildField("variance", FloatScalar.type)});
      // Each of the four progress items is a GoalProgressItemType wrapped with _notNull, and each
      // takes its matching list from above as its sub-selection.
      List goalProgressFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("overall", CompiledGraphQL._notNull(GoalProgressItemType.type))).selections(overallFields).build(), (new CompiledField.Builder("endurance", CompiledGraphQL._notNull(GoalProgressItemType.type))).selections(enduranceFields).build(), (new CompiledField.Builder("recovery", CompiledGraphQL._notNull(GoalProgressItemType.type))).selections(recoveryFields).build(), (new CompiledField.Builder("strength", CompiledGraphQL._notNull(GoalProgressItemType.type))).selections(strengthFields).build()});
      // difficulty, energy and instructor are all bare IntScalar fields; the first is built with a
      // Builder and the other two with FieldFactory.buildField, which yields the same kind of
      // field.
      List ratingsFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("difficulty", IntScalar.type)).build(), FieldFactory.buildField("energy", IntScalar.type), FieldFactory.buildField("instructor", IntScalar.type)});
      // lastWorkout selects the same nine fields, in the same order, as the workout and workouts
      // trees, with ratings nested last; no list is shared between these files, so each copy is
      // separate.
      List lastWorkoutFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(IntScalar.type))).build(), (new CompiledField.Builder("calories", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("distance", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("duration", CompiledGraphQL._notNull(FloatScalar.type))).build(), (new CompiledField.Builder("start", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("end", CompiledGraphQL._notNull(DateTimeScalar.type))).build(), (new CompiledField.Builder("activityName", CompiledGraphQL._notNull(StringScalar.type))).build(), FieldFactory.buildField("activityId", IntScalar.type), (new CompiledField.Builder("ratings", WorkoutRatingsType.type)).selections(ratingsFields).build()});
      // id and goalProgress are the only user fields wrapped with _notNull; email, firstName,
      // goal, specificGoal, birthday, lastWorkout and isSubscriber are all left bare.
      selections = CollectionsKt.listOf((new CompiledField.Builder("user", UserType.type)).selections(CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", CompiledGraphQL._notNull(StringScalar.type))).build(), FieldFactory.buildField("email", StringScalar.type), FieldFactory.buildField("firstName", StringScalar.type), (new CompiledField.Builder("goal", GoalAnswers2.type)).build(), (new CompiledField.Builder("specificGoal", SpecificGoalAnswers2.type)).build(), FieldFactory.buildField("birthday", DateTimeScalar.type), (new CompiledField.Builder("goalProgress", CompiledGraphQL._notNull(GoalProgressPayloadType.type))).selections(goalProgressFields).build(), (new CompiledField.Builder("lastWorkout", WorkoutType.type)).selections(lastWorkoutFields).build(), (new CompiledField.Builder("isSubscriber", BooleanScalar.type)).build()})).build());
   }
}
