/*
 * Builds, once on class load, the selection for setUserGoal, which passes the operation variable
 * goal as its goal argument and reads back only success.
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

public final class SetUserGoalSelections {
   public static final SetUserGoalSelections instance = new SetUserGoalSelections();
   public static final List<CompiledSelection> selections;

   static {
      List resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type))).build());
      // This tree shares UserGoalPayloadType and the success-only sub-selection with the
      // setUserSpecificGoal tree; only the field name and the argument name set the two apart.
      selections = CollectionsKt.listOf((new CompiledField.Builder("setUserGoal", CompiledGraphQL._notNull(UserGoalPayloadType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("goal", new CompiledVariable("goal"))).build())).selections(resultFields).build());
   }
}
