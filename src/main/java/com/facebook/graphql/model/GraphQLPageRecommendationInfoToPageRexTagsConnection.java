/*
 * Converts a PageRecommendationInfoToPageRexTagsConnection model to immutable or mutable form. It
 * seeds a builder, copies a single list of GraphQLPageRecommendationsTag models into it, and
 * builds the requested variant. Both methods repeat the same seeding and list copy, so a change to
 * one must be mirrored in the other.
 */
package com.facebook.graphql.model;

import common.GraphQLModelHelper;
import common.PageRecommendationInfoToPageRexTagsConnectionBuilder;
import common.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1851957902)
@GeneratedGraphQL
public final class GraphQLPageRecommendationInfoToPageRexTagsConnection extends BaseModelWithTree implements GraphQLModel {
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "PageRecommendationInfoToPageRexTagsConnection";
    }
    @Override
    public final BaseModelWithTree toImmutable() {
        // The builder gets this model as its source only when the JNI validity check passes;
        // otherwise it gets null, and the copied list is all it holds.
        PageRecommendationInfoToPageRexTagsConnectionBuilder pageRecommendationInfoToPageRexTagsConnectionBuilder = new PageRecommendationInfoToPageRexTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The list is read under key 104993457, and its elements are built as
        // GraphQLPageRecommendationsTag. The last argument, 302031534, equals that class's
        // @ModelIdentity typeTag, so the two must change together.
        GraphQLModelHelper.copyModelListField(pageRecommendationInfoToPageRexTagsConnectionBuilder, this, GraphQLPageRecommendationsTag.class, 104993457, 302031534);
        // The tag -1851957902 matches the @ModelIdentity typeTag of this class.
        return GraphQLModelHelper.toImmutableModel(pageRecommendationInfoToPageRexTagsConnectionBuilder, GraphQLPageRecommendationInfoToPageRexTagsConnection.class, "PageRecommendationInfoToPageRexTagsConnection", -1851957902);
    }

    @Override
    public final BaseModelWithTree toMutable() {
        PageRecommendationInfoToPageRexTagsConnectionBuilder pageRecommendationInfoToPageRexTagsConnectionBuilder = new PageRecommendationInfoToPageRexTagsConnectionBuilder(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelListField(pageRecommendationInfoToPageRexTagsConnectionBuilder, this, GraphQLPageRecommendationsTag.class, 104993457, 302031534);
        return GraphQLModelHelper.toMutableModel(pageRecommendationInfoToPageRexTagsConnectionBuilder, GraphQLPageRecommendationInfoToPageRexTagsConnection.class, "PageRecommendationInfoToPageRexTagsConnection", -1851957902);
    }

    @DoNotStrip
    public GraphQLPageRecommendationInfoToPageRexTagsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

}
