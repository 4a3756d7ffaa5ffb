/*
 * Model for the NewsFeedEdge GraphQL type. Both conversions build
 * NewsFeedEdgeBuilder.fromModel(this) and hand it to GraphQLModelHelper with a fixed type name and
 * tag. The result is either an immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.NewsFeedEdgeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 175795765)
public final class GraphQLNewsFeedEdge extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array through to BaseModelWithTree.
     */
    @DoNotStrip
    public GraphQLNewsFeedEdge(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "NewsFeedEdge"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // fromModel creates the builder from this instance in one call.
        return GraphQLModelHelper.buildImmutableTree(NewsFeedEdgeBuilder.fromModel(this), GraphQLNewsFeedEdge.class, "NewsFeedEdge", 175795765);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // This mirrors toImmutableTree, and only the helper's build method differs.
        return GraphQLModelHelper.buildMutableTree(NewsFeedEdgeBuilder.fromModel(this), GraphQLNewsFeedEdge.class, "NewsFeedEdge", 175795765);
    }
}
