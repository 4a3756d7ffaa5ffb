/*
 * Wraps a GraphQL SuggestedRecommendation node and makes immutable or mutable copies of it. The
 * copy path matches the connection models except for the field step. Instead of a list, it copies
 * a single model field typed as GraphQLPage into the SuggestedRecommendationCopier before
 * GraphQLModelHelper builds the result.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.SuggestedRecommendationCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 745984253)
public final class GraphQLSuggestedRecommendation extends BaseModelWithTree
        implements GraphQLModel {

    @DoNotStrip
    public GraphQLSuggestedRecommendation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        SuggestedRecommendationCopier copier = new SuggestedRecommendationCopier(!isValidGraphServicesJNIModel() ? null : this);
        // copyModelField receives this as its source even when the copier was constructed with
        // null. The same two keys and the GraphQLPage class are used in copyAsMutable, so both
        // copies take the same field.
        GraphQLModelHelper.copyModelField(copier, this, GraphQLPage.class, -266088761, 423427227);
        return GraphQLModelHelper.buildImmutable(copier, GraphQLSuggestedRecommendation.class, "SuggestedRecommendation", 745984253);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        SuggestedRecommendationCopier copier = new SuggestedRecommendationCopier(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyModelField(copier, this, GraphQLPage.class, -266088761, 423427227);
        return GraphQLModelHelper.buildMutable(copier, GraphQLSuggestedRecommendation.class, "SuggestedRecommendation", 745984253);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "SuggestedRecommendation";
    }
}
