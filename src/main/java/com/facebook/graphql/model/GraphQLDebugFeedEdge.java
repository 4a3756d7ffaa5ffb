/*
 * Turns a DebugFeedEdge model into an immutable or a mutable tree. It passes
 * DebugFeedEdgeAdapter.from(this) to the matching create helper with the name DebugFeedEdge and
 * tag 983501788. Nothing else is copied or prepared here.
 */
package com.facebook.graphql.model;

import X.DebugFeedEdgeAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 983501788)
public final class GraphQLDebugFeedEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDebugFeedEdge(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The name and tag here must stay equal to getTypeName and the @ModelIdentity typeTag.
        return GraphQLModelHelper.createImmutable(DebugFeedEdgeAdapter.from(this), GraphQLDebugFeedEdge.class, "DebugFeedEdge", 983501788);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(DebugFeedEdgeAdapter.from(this), GraphQLDebugFeedEdge.class, "DebugFeedEdge", 983501788);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DebugFeedEdge";
    }
}
