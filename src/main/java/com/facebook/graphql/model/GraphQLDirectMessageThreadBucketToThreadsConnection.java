/*
 * Converts the connection from a direct message thread bucket to its threads into immutable or
 * mutable copies. Both conversions build a connection helper around this model, or around null
 * when isValidGraphServicesJNIModel() is false. Each then registers one connection field through
 * addConnectionField and passes the helper to the GraphQLModelHelper factory with this class, the
 * fixed type name and the @ModelIdentity tag.
 */
package com.facebook.graphql.model;

import shared.DirectMessageThreadBucketToThreadsConnectionGraphHelper;
import shared.GraphQLModel;
import shared.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 625736892)
public final class GraphQLDirectMessageThreadBucketToThreadsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDirectMessageThreadBucketToThreadsConnection(int identity, @Nullable int[] treeIds) {
        super(identity, treeIds);
    }

    @Override
    public final BaseModelWithTree toImmutableModel() {
        DirectMessageThreadBucketToThreadsConnectionGraphHelper helper = new DirectMessageThreadBucketToThreadsConnectionGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        // The connection field is added before the factory call, so the copy is built from a
        // helper that already carries it. toMutableModel uses the same field id, and the two ids
        // must stay in step so both copies carry the same field.
        GraphQLModelHelper.addConnectionField(helper, this, 111603192);
        return GraphQLModelHelper.createImmutable(helper, GraphQLDirectMessageThreadBucketToThreadsConnection.class, "DirectMessageThreadBucketToThreadsConnection", 625736892);
    }

    @Override
    public final BaseModelWithTree toMutableModel() {
        DirectMessageThreadBucketToThreadsConnectionGraphHelper helper = new DirectMessageThreadBucketToThreadsConnectionGraphHelper(this.isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.addConnectionField(helper, this, 111603192);
        return GraphQLModelHelper.createMutable(helper, GraphQLDirectMessageThreadBucketToThreadsConnection.class, "DirectMessageThreadBucketToThreadsConnection", 625736892);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DirectMessageThreadBucketToThreadsConnection";
    }
}
