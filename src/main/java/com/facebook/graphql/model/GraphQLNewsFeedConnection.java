/*
 * Model for the NewsFeedConnection GraphQL type. Both conversions pass
 * NewsFeedConnectionBuilder.fromModel(this) to GraphQLModelHelper together with a fixed type name
 * and tag. They differ only in whether the result is immutable or mutable.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NewsFeedConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1629372295)
public final class GraphQLNewsFeedConnection extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array unchanged to the base class.
     */
    @DoNotStrip
    public GraphQLNewsFeedConnection(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NewsFeedConnection"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The builder is made from this instance by fromModel, with no separate validity check
        // here.
        return GraphQLModelHelper.buildImmutableTree(NewsFeedConnectionBuilder.fromModel(this), GraphQLNewsFeedConnection.class, "NewsFeedConnection", -1629372295);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // This is the same builder source as toImmutableTree, and only the helper call differs.
        return GraphQLModelHelper.buildMutableTree(NewsFeedConnectionBuilder.fromModel(this), GraphQLNewsFeedConnection.class, "NewsFeedConnection", -1629372295);
    }
}
