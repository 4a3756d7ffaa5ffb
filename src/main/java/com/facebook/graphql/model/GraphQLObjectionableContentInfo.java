/*
 * Model for the ObjectionableContentInfo GraphQL type. Both conversions create a builder with
 * ObjectionableContentInfoBuilder.fromModel(this) and give it to GraphQLModelHelper with a fixed
 * type name and tag. The result is either an immutable or a mutable tree.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ObjectionableContentInfoBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1366158715)
public final class GraphQLObjectionableContentInfo extends BaseModelWithTree implements GraphQLModel {
    /**
     * Passes the identity and the nullable raw field type array through unchanged.
     */
    @DoNotStrip
    public GraphQLObjectionableContentInfo(int modelIdentity, @Nullable int[] fieldRawTypes) {
        super(modelIdentity, fieldRawTypes);
    }
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() { return "ObjectionableContentInfo"; }
    @Override
    public final BaseModelWithTree toImmutableTree() {
        // fromModel creates the builder from this instance, with no validity check at this level.
        return GraphQLModelHelper.buildImmutableTree(ObjectionableContentInfoBuilder.fromModel(this), GraphQLObjectionableContentInfo.class, "ObjectionableContentInfo", 1366158715);
    }
    @Override
    public final BaseModelWithTree toMutableTree() {
        // These are the same builder and arguments as toImmutableTree; only the helper method
        // differs.
        return GraphQLModelHelper.buildMutableTree(ObjectionableContentInfoBuilder.fromModel(this), GraphQLObjectionableContentInfo.class, "ObjectionableContentInfo", 1366158715);
    }
}
