/*
 * Builds once, at class load, the compiled selection that Apollo needs for the birthday mutation:
 * a non-null setUserBirthday field of the shared goal payload type, taking its birthday argument
 * from the $birthday variable and selecting a non-null success flag.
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
 * Compiled selection set for "setUserBirthday"; it shares its payload type with "setUserGoal".
 */
public final class SetUserBirthdaySelections {
   public static final SetUserBirthdaySelections instance = new SetUserBirthdaySelections();
   public static final List<CompiledSelection> selections;

   static {
      List resultFields = CollectionsKt.listOf((new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type))).build());
      // The argument and variable names must match the document in SetUserBirthdayMutation.
      selections = CollectionsKt.listOf((new CompiledField.Builder("setUserBirthday", CompiledGraphQL._notNull(UserGoalPayloadType.type))).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("birthday", new CompiledVariable("birthday"))).build())).selections(resultFields).build());
   }
}
