/*
 * Turns a DirectInboxBroadcastBucketConnection model into an immutable or a mutable tree. Each
 * conversion builds an adapter and copies one list field of GraphQLDirectMessageThreadBucket
 * models through copyModelListField. It then creates the tree with the fixed name
 * DirectInboxBroadcastBucketConnection and tag -729579838.
 */
package com.facebook.graphql.model;

import X.DirectInboxBroadcastBucketConnectionAdapter;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -729579838)
public final class GraphQLDirectInboxBroadcastBucketConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLDirectInboxBroadcastBucketConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toImmutableTree() {
        // The adapter receives this model only when isValidGraphServicesJNIModel() holds;
        // otherwise it receives null.
        DirectInboxBroadcastBucketConnectionAdapter directInboxBroadcastBucketConnectionAdapter = new DirectInboxBroadcastBucketConnectionAdapter(isValidGraphServicesJNIModel() ? this : null);
        // The call passes the element class and two keys, 104993457 and 1306304894, whose roles
        // are set by copyModelListField. Both conversions pass the same values in the same order.
        GraphQLModelHelper.copyModelListField(directInboxBroadcastBucketConnectionAdapter, this, GraphQLDirectMessageThreadBucket.class, 104993457, 1306304894);
        return GraphQLModelHelper.createImmutable(directInboxBroadcastBucketConnectionAdapter, GraphQLDirectInboxBroadcastBucketConnection.class, "DirectInboxBroadcastBucketConnection", -729579838);
    }

    @Override
    public final BaseModelWithTree toMutableTree() {
        DirectInboxBroadcastBucketConnectionAdapter directInboxBroadcastBucketConnectionAdapter = new DirectInboxBroadcastBucketConnectionAdapter(isValidGraphServicesJNIModel() ? this : null);
        GraphQLModelHelper.copyModelListField(directInboxBroadcastBucketConnectionAdapter, this, GraphQLDirectMessageThreadBucket.class, 104993457, 1306304894);
        // Differs from toImmutableTree only in calling createMutable; the name and tag match
        // getTypeName and @ModelIdentity.
        return GraphQLModelHelper.createMutable(directInboxBroadcastBucketConnectionAdapter, GraphQLDirectInboxBroadcastBucketConnection.class, "DirectInboxBroadcastBucketConnection", -729579838);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "DirectInboxBroadcastBucketConnection";
    }
}
