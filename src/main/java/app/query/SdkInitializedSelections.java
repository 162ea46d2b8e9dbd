/*
 * Builds the selection tree for the sdkInitialized field once, at class load. The field takes one
 * argument named input, bound to the operation variable input. It selects a single subfield,
 * success, typed as Boolean through CompiledGraphQL._notNull.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import app.graphql.input.BooleanScalar;
import app.graphql.input.SdkInitializedResponseType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled selections for the `sdkInitialized` field, which returns a `SdkInitializedResponse`.
 */
public final class SdkInitializedSelections {
    /**
     * Singleton that holds no state of its own; the selections live in the static field below.
     */
    public static final SdkInitializedSelections INSTANCE = new SdkInitializedSelections();

    public static final List<CompiledSelection> selections = CollectionsKt.listOf(new CompiledField.Builder("sdkInitialized", SdkInitializedResponseType.type).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(CollectionsKt.listOf(new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type)).build())).build());
}
