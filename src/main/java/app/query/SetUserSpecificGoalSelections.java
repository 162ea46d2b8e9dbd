/*
 * Builds, once on class load, the selection for setUserSpecificGoal, which reads back only success
 * from a UserGoalPayloadType result.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.BooleanScalar;
import app.graphql.input.UserGoalPayloadType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An operation using this tree must declare a variable named goal, not specificGoal, because the
 * argument is filled from goal.
 */
public final class SetUserSpecificGoalSelections {
   public static final SetUserSpecificGoalSelections instance = new SetUserSpecificGoalSelections();
   public static final List<CompiledSelection> selections;

   static {
      // The success field is the sole sub-selection, and it is wrapped with _notNull.
      List resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type))).build());
      // The "specificGoal" argument is bound to the operation's "goal" variable.
      selections = CollectionsKt.listOf((new CompiledField.Builder("setUserSpecificGoal", CompiledGraphQL._notNull(UserGoalPayloadType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("specificGoal", new CompiledVariable("goal"))).build())).selections(resultFields).build());
   }
}
