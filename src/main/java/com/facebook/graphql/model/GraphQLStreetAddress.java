/*
 * Rebuilds a StreetAddress model as a tree. Both build methods pass a helper from
 * StreetAddressHelper.create(this) to GraphQLModelHelper. buildModelTree calls createTree and
 * buildFlatModelTree calls createFlatTree, each with the name "StreetAddress" and the tag
 * 2108058885 from the class annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.StreetAddressHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2108058885)
@GeneratedGraphQL
public final class GraphQLStreetAddress extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLStreetAddress(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.createTree(StreetAddressHelper.create(this), GraphQLStreetAddress.class, "StreetAddress", 2108058885);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        return GraphQLModelHelper.createFlatTree(StreetAddressHelper.create(this), GraphQLStreetAddress.class, "StreetAddress", 2108058885);
    }

    /**
     * Returns the same constant that both build methods pass to GraphQLModelHelper, so this class
     * never returns null here despite the annotation.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "StreetAddress";
    }
}
