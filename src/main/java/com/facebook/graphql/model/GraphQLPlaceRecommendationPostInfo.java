/*
 * Builds mutable and immutable copies of a tree-backed PlaceRecommendationPostInfo model. Each
 * copy method makes a PlaceRecommendationPostInfoTreeBuilder, giving it this model only when
 * isValidGraphServicesJNIModel() holds and null otherwise. It calls populate() so the builder adds
 * its own fields. It then passes the builder to GraphQLModelHelper with the name
 * "PlaceRecommendationPostInfo" and tag 482982058, which equals the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceRecommendationPostInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 482982058)
public final class GraphQLPlaceRecommendationPostInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceRecommendationPostInfo(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceRecommendationPostInfoTreeBuilder placeRecommendationPostInfoTreeBuilder = new PlaceRecommendationPostInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // populate() fills every field, so this class names none. It runs first because the build
        // call reads the filled builder.
        placeRecommendationPostInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeRecommendationPostInfoTreeBuilder, GraphQLPlaceRecommendationPostInfo.class, "PlaceRecommendationPostInfo", 482982058);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceRecommendationPostInfoTreeBuilder placeRecommendationPostInfoTreeBuilder = new PlaceRecommendationPostInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // These are the same steps as the mutable copy.
        placeRecommendationPostInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeRecommendationPostInfoTreeBuilder, GraphQLPlaceRecommendationPostInfo.class, "PlaceRecommendationPostInfo", 482982058);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant is the name both build calls receive.
        return "PlaceRecommendationPostInfo";
    }
}
