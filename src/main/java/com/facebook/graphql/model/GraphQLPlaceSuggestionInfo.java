/*
 * Builds mutable and immutable copies of a tree-backed PlaceSuggestionInfo model. Each copy
 * constructs a PlaceSuggestionInfoTreeBuilder, seeded with this model only when
 * isValidGraphServicesJNIModel() holds and with null otherwise. It fills the builder through
 * populate(). GraphQLModelHelper then builds the copy under "PlaceSuggestionInfo" with tag
 * -155130242, the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceSuggestionInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -155130242)
public final class GraphQLPlaceSuggestionInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceSuggestionInfo(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceSuggestionInfoTreeBuilder placeSuggestionInfoTreeBuilder = new PlaceSuggestionInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The builder's populate() decides the copied fields and must precede the build call.
        placeSuggestionInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeSuggestionInfoTreeBuilder, GraphQLPlaceSuggestionInfo.class, "PlaceSuggestionInfo", -155130242);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceSuggestionInfoTreeBuilder placeSuggestionInfoTreeBuilder = new PlaceSuggestionInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // This mirrors copyAsMutable step for step.
        placeSuggestionInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeSuggestionInfoTreeBuilder, GraphQLPlaceSuggestionInfo.class, "PlaceSuggestionInfo", -155130242);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the name passed when copying.
        return "PlaceSuggestionInfo";
    }
}
