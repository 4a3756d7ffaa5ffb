/*
 * Defines the model for the GraphQL type "MessengerCallRoom". To copy itself, it creates a
 * MessengerCallRoomTreeBuilder from this instance, runs fillTree, and has GraphQLModelHelper build
 * a mutable or an immutable MessengerCallRoom with the type name and tag. The constructor only
 * forwards its type tag and field keys.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerCallRoomTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The value here is passed again as the literal -1214038909 in both copy calls.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1214038909)
public final class GraphQLMessengerCallRoom extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerCallRoom(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerCallRoom";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder's argument is this when isValidGraphServicesJNIModel() returns true, and
        // null otherwise.
        GraphQLModelHelper graphQLModelHelper = new MessengerCallRoomTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The builder is filled before createMutableCopy consumes it.
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessengerCallRoom.class, "MessengerCallRoom", -1214038909);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Same sequence as toMutableCopy, ending with createImmutableCopy instead.
        GraphQLModelHelper graphQLModelHelper = new MessengerCallRoomTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        graphQLModelHelper.fillTree();
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessengerCallRoom.class, "MessengerCallRoom", -1214038909);
    }
}
