/*
 * Models the MutualFriendsConnection GraphQL type and flattens it through
 * MutualFriendsConnectionBuilder. Each flat-model call makes a new builder, runs prepare and
 * passes the builder to GraphQLModelHelper with the name MutualFriendsConnection and tag
 * 1986721140. The two methods differ only in whether they request the immutable or the mutable
 * form.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.MutualFriendsConnectionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1986721140)
@GeneratedGraphQL
public final class GraphQLMutualFriendsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLMutualFriendsConnection(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree getFlatModel() {
        // Only a model that isValidGraphServicesJNIModel accepts becomes the builder source; any
        // other model yields null.
        GraphQLMutualFriendsConnection source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MutualFriendsConnectionBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getImmutableFlatModel(builder, GraphQLMutualFriendsConnection.class, "MutualFriendsConnection", 1986721140);
    }

    @Override
    public final BaseModelWithTree getFlatModelCopy() {
        GraphQLMutualFriendsConnection source = !isValidGraphServicesJNIModel() ? null : this;
        GraphQLModelHelper builder = new MutualFriendsConnectionBuilder(source);
        builder.prepare();
        return GraphQLModelHelper.getMutableFlatModel(builder, GraphQLMutualFriendsConnection.class, "MutualFriendsConnection", 1986721140);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "MutualFriendsConnection";
    }
}
