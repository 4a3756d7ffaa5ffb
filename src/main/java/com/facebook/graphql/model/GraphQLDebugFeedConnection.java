/*
 * Turns a DebugFeedConnection model into an immutable or a mutable tree. It hands
 * DebugFeedConnectionAdapter.from(this) to GraphQLModelHelper with the fixed name
 * DebugFeedConnection and tag -1956087821. No fields are copied in this class, and getTypeName
 * returns the same fixed name.
 */
package com.facebook.graphql.model;

import X.DebugFeedConnectionAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1956087821)
public final class GraphQLDebugFeedConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDebugFeedConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The tag passed here equals the @ModelIdentity typeTag above; both read -1956087821.
        return GraphQLModelHelper.createImmutable(DebugFeedConnectionAdapter.from(this), GraphQLDebugFeedConnection.class, "DebugFeedConnection", -1956087821);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        return GraphQLModelHelper.createMutable(DebugFeedConnectionAdapter.from(this), GraphQLDebugFeedConnection.class, "DebugFeedConnection", -1956087821);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DebugFeedConnection";
    }
}
