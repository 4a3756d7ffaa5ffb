/*
 * Builds immutable and mutable copies of a GraphQL model in one call each, passing
 * StoryInsightsModelHelper.from(this), this class, the name "StoryInsights" and the @ModelIdentity
 * tag to GraphQLModelHelper. getTypeName returns that same fixed name without any check on the
 * model's state.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryInsightsModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1410772274)
@GeneratedGraphQL
public final class GraphQLStoryInsights extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryInsights(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        return GraphQLModelHelper.buildImmutable(StoryInsightsModelHelper.from(this), GraphQLStoryInsights.class, "StoryInsights", -1410772274);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // Takes the same arguments as toImmutableCopy and differs only in calling buildMutable, so
        // any change to the name or tag belongs in both.
        return GraphQLModelHelper.buildMutable(StoryInsightsModelHelper.from(this), GraphQLStoryInsights.class, "StoryInsights", -1410772274);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryInsights";
    }
}
