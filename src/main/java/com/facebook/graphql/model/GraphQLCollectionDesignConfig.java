/*
 * Model for the "CollectionDesignConfig" GraphQL type, typeTag 316518410, made of a string field
 * and a nested model field. Each copy method seeds a CollectionDesignConfigBuilder, copies both
 * fields by key and builds through GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.CollectionDesignConfigBuilder;
import X.GraphQLModel;
import X.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 316518410)
public final class GraphQLCollectionDesignConfig extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLCollectionDesignConfig(int position, @Nullable int[] data) {
        super(position, data);
    }

    @Override
    public final BaseModelWithTree getImmutableCopy() {
        // Gets this as its source only when isValidGraphServicesJNIModel() is true, and null
        // otherwise.
        CollectionDesignConfigBuilder builder = new CollectionDesignConfigBuilder(!isValidGraphServicesJNIModel() ? null : this);
        // Key 1842499411 is copied as a string and key -350060784 as a nested model, with the
        // helper matching each kind.
        GraphQLModelHelper.copyStringField(builder, this, 1842499411);
        GraphQLModelHelper.copyModelField(builder, this, -350060784);
        return GraphQLModelHelper.toImmutableCopy(builder, GraphQLCollectionDesignConfig.class, "CollectionDesignConfig", 316518410);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        // Must copy the same keys as getImmutableCopy, or the mutable and immutable copies would
        // differ in content.
        CollectionDesignConfigBuilder builder = new CollectionDesignConfigBuilder(!isValidGraphServicesJNIModel() ? null : this);
        GraphQLModelHelper.copyStringField(builder, this, 1842499411);
        GraphQLModelHelper.copyModelField(builder, this, -350060784);
        return GraphQLModelHelper.toMutableCopy(builder, GraphQLCollectionDesignConfig.class, "CollectionDesignConfig", 316518410);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as the type name passed to both copy helpers.
        return "CollectionDesignConfig";
    }
}
