/*
 * Converts a PageRecommendationsTagsConnection model to immutable or mutable form. It seeds a
 * builder, copies the connection fields with one helper call, and builds the requested variant.
 * GraphQLPageRecommendationsTagsInfo builds its nested field as this class.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageRecommendationsTagsConnectionBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * 1532841382 is also the tag that GraphQLPageRecommendationsTagsInfo passes when copying its
 * nested connection, so the two values must stay equal.
 */
@ModelIdentity(typeTag = 1532841382)
@GeneratedGraphQL
public final class GraphQLPageRecommendationsTagsConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageRecommendationsTagsConnection";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // This model is the builder's source only when isValidGraphServicesJNIModel returns true;
        // otherwise the source is null.
        PageRecommendationsTagsConnectionBuilder builder = new PageRecommendationsTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // A single helper call copies every connection field, so no individual keys are named.
        GraphQLModelHelper.copyConnectionFields(builder, this);
        // The name and tag here repeat getTypeName and @ModelIdentity.
        return GraphQLModelHelper.toImmutableModel(builder, GraphQLPageRecommendationsTagsConnection.class, "PageRecommendationsTagsConnection", 1532841382);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageRecommendationsTagsConnectionBuilder builder = new PageRecommendationsTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyConnectionFields(builder, this);
        return GraphQLModelHelper.toMutableModel(builder, GraphQLPageRecommendationsTagsConnection.class, "PageRecommendationsTagsConnection", 1532841382);
    }

    @DoNotStrip
    public GraphQLPageRecommendationsTagsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
