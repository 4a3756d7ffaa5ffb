/*
 * Generated model for the FeedBackendData GraphQL type. Both copy methods obtain a builder from
 * FeedBackendDataHelper.createBuilder(this) and pass it straight to GraphQLModelHelper, using
 * buildWithTree or buildFlat. No validity check or prepare() call appears in this class; the
 * helper receives this directly.
 */
package com.facebook.graphql.model;

import X.FeedBackendDataHelper;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 115014596)
public final class GraphQLFeedBackendData extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLFeedBackendData(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The class, name and tag passed must agree with getTypeName() and @ModelIdentity.
        return GraphQLModelHelper.buildWithTree(FeedBackendDataHelper.createBuilder(this), GraphQLFeedBackendData.class, "FeedBackendData", 115014596);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        // Same builder source as copyWithTree; only the build method differs.
        return GraphQLModelHelper.buildFlat(FeedBackendDataHelper.createBuilder(this), GraphQLFeedBackendData.class, "FeedBackendData", 115014596);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FeedBackendData";
    }
}
