/*
 * Converts a PageRecommendationInfo model to immutable or mutable form.
 * PageRecommendationInfoBuilder.fromModel creates the builder, and the helper builds the requested
 * variant with this class's tag and name.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageRecommendationInfoBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 817432669)
@GeneratedGraphQL
public final class GraphQLPageRecommendationInfo extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageRecommendationInfo";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // Field copying happens inside fromModel, so no field keys appear in this method.
        return GraphQLModelHelper.toImmutableModel(PageRecommendationInfoBuilder.fromModel(this), GraphQLPageRecommendationInfo.class, "PageRecommendationInfo", 817432669);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.toMutableModel(PageRecommendationInfoBuilder.fromModel(this), GraphQLPageRecommendationInfo.class, "PageRecommendationInfo", 817432669);
    }

    @DoNotStrip
    public GraphQLPageRecommendationInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
