/*
 * Builds the selection tree for the trackLogin field once, at class load. The field takes no
 * arguments and asks for two subfields: success, typed as Boolean through
 * CompiledGraphQL._notNull, and reason, typed as a plain String.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import app.graphql.input.BooleanScalar;
import app.graphql.input.ResolverResponseType;
import app.graphql.input.StringScalar;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Compiled selections for the `trackLogin` field, which returns a `ResolverResponse`.
 */
public final class TrackLoginSelections {
    /**
     * Singleton that holds no state; callers read the static selections list.
     */
    public static final TrackLoginSelections INSTANCE = new TrackLoginSelections();

    public static final List<CompiledSelection> selections = CollectionsKt.listOf(new CompiledField.Builder("trackLogin", ResolverResponseType.type).selections(CollectionsKt.listOf(new CompiledField.Builder("success", CompiledGraphQL._notNull(BooleanScalar.type)).build(), new CompiledField.Builder("reason", StringScalar.type).build())).build());
}
