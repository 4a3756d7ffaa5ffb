/*
 * Model for the "ClientCachePolicy" GraphQL type, typeTag -444128572, made of one string field and
 * one int field. Each copy method seeds a ClientCachePolicyBuilder, copies both fields into it by
 * key and builds the immutable or mutable result through GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.ClientCachePolicyBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -444128572)
public final class GraphQLClientCachePolicy extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLClientCachePolicy(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // Null replaces this as the builder's source when isValidGraphServicesJNIModel() is false.
        ClientCachePolicyBuilder builder = new ClientCachePolicyBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // String under key 36548994 and int under key -189273714 are copied with the helper
        // matching each kind.
        GraphQLModelHelper.copyStringField(builder, this, 36548994);
        GraphQLModelHelper.copyIntField(builder, this, -189273714);
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLClientCachePolicy.class, "ClientCachePolicy", -444128572);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        // Mirrors getImmutableCopy; a field added to one copy method belongs in the other as well.
        ClientCachePolicyBuilder builder = new ClientCachePolicyBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(builder, this, 36548994);
        GraphQLModelHelper.copyIntField(builder, this, -189273714);
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLClientCachePolicy.class, "ClientCachePolicy", -444128572);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "ClientCachePolicy";
    }
}
