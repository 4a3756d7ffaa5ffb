/*
 * Builds immutable and mutable copies of a GraphQL model through a
 * StoryPromotionsConnectionModelHelper. Each copy seeds the helper with this object or null,
 * copies a list of GraphQLStoryPromotionsEdge models from this into it, then builds with the fixed
 * name "StoryPromotionsConnection" and the @ModelIdentity tag. getTypeName returns that fixed
 * name.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryPromotionsConnectionModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1660066567)
@GeneratedGraphQL
public final class GraphQLStoryPromotionsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryPromotionsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        GraphQLStoryPromotionsConnection graphQLStoryPromotionsConnection = isValidGraphServicesJNIModel() ? this : null;
        StoryPromotionsConnectionModelHelper helper = new StoryPromotionsConnectionModelHelper(graphQLStoryPromotionsConnection);
        // The list copy is the step that passes this to the helper, so it runs even when the
        // constructor got null; toMutableCopy passes the two numeric arguments in the same way.
        GraphQLModelHelper.copyModelList(helper, this, GraphQLStoryPromotionsEdge.class, 96356950, 164539009);
        return GraphQLModelHelper.buildImmutable(helper, GraphQLStoryPromotionsConnection.class, "StoryPromotionsConnection", 1660066567);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        GraphQLStoryPromotionsConnection graphQLStoryPromotionsConnection = isValidGraphServicesJNIModel() ? this : null;
        StoryPromotionsConnectionModelHelper helper = new StoryPromotionsConnectionModelHelper(graphQLStoryPromotionsConnection);
        GraphQLModelHelper.copyModelList(helper, this, GraphQLStoryPromotionsEdge.class, 96356950, 164539009);
        // No finishFields call precedes the build on either copy path here.
        return GraphQLModelHelper.buildMutable(helper, GraphQLStoryPromotionsConnection.class, "StoryPromotionsConnection", 1660066567);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryPromotionsConnection";
    }
}
