/*
 * Converts a PageRecommendationsTag model to immutable or mutable form.
 * PageRecommendationsTagBuilder.fromModel creates the builder, and the helper builds the requested
 * variant.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageRecommendationsTagBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * This typeTag, 302031534, is also passed as the element tag when
 * GraphQLPageRecommendationInfoToPageRexTagsConnection copies its tag list, so changing it here
 * affects that copy.
 */
@ModelIdentity(typeTag = 302031534)
@GeneratedGraphQL
public final class GraphQLPageRecommendationsTag extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageRecommendationsTag";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // Fields are copied inside fromModel, so none are listed here.
        return GraphQLModelHelper.toImmutableModel(PageRecommendationsTagBuilder.fromModel(this), GraphQLPageRecommendationsTag.class, "PageRecommendationsTag", 302031534);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        return GraphQLModelHelper.toMutableModel(PageRecommendationsTagBuilder.fromModel(this), GraphQLPageRecommendationsTag.class, "PageRecommendationsTag", 302031534);
    }

    @DoNotStrip
    public GraphQLPageRecommendationsTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
