/*
 * Gives a generated GraphQL model a nested tree, a flat tree and a fixed type name, without
 * copying any field explicitly. Both build methods let ProductTagTreeBuilder.create(this) set up
 * the builder. They pass the same name and tag, and that tag matches the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductTagTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 169851952)
public final class GraphQLProductTag extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductTag(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.buildTree(ProductTagTreeBuilder.create(this), GraphQLProductTag.class, "ProductTag", 169851952);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        // The name and tag here must stay equal to those in buildModelTree and to the string that
        // getTypeName returns.
        return GraphQLModelHelper.buildFlatTree(ProductTagTreeBuilder.create(this), GraphQLProductTag.class, "ProductTag", 169851952);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "ProductTag";
    }
}
