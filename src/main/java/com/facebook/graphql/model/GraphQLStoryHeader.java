/*
 * Builds immutable and mutable copies of a GraphQL model in one call each, passing
 * StoryHeaderModelHelper.from(this), this class, the fixed name "StoryHeader" and the
 * @ModelIdentity tag to GraphQLModelHelper. getTypeName returns the same fixed name without
 * consulting isValidGraphServicesJNIModel.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StoryHeaderModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1078336666)
@GeneratedGraphQL
public final class GraphQLStoryHeader extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStoryHeader(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        return GraphQLModelHelper.buildImmutable(StoryHeaderModelHelper.from(this), GraphQLStoryHeader.class, "StoryHeader", -1078336666);
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // Differs from toImmutableCopy only in calling buildMutable; the name and tag are
        // identical in both methods.
        return GraphQLModelHelper.buildMutable(StoryHeaderModelHelper.from(this), GraphQLStoryHeader.class, "StoryHeader", -1078336666);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StoryHeader";
    }
}
