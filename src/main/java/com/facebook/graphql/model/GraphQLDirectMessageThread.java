/*
 * Converts a tree-backed DirectMessageThread model into immutable or mutable copies. Both
 * conversions build a DirectMessageThreadGraphHelper, call prepare on it, and pass it to
 * GraphQLModelHelper together with this class, the fixed type name and the same tag declared in
 * @ModelIdentity. The two methods differ only in which factory they call at the end.
 */
package com.facebook.graphql.model;

import shared.DirectMessageThreadGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1460083361)
public final class GraphQLDirectMessageThread extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDirectMessageThread(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        // The helper receives this model only when isValidGraphServicesJNIModel() is true and is
        // built with null otherwise. prepare runs before createImmutable reads the helper, and
        // toMutableModel keeps the same order.
        GraphQLModelHelper helper = new DirectMessageThreadGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        helper.prepare();
        return GraphQLModelHelper.createImmutable(helper, GraphQLDirectMessageThread.class, "DirectMessageThread", 1460083361);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        GraphQLModelHelper helper = new DirectMessageThreadGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        helper.prepare();
        return GraphQLModelHelper.createMutable(helper, GraphQLDirectMessageThread.class, "DirectMessageThread", 1460083361);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DirectMessageThread";
    }
}
