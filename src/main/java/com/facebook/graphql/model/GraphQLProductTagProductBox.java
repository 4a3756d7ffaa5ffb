/*
 * Provides nested and flat tree building for a generated GraphQL model whose builder is set up
 * entirely by ProductTagProductBoxTreeBuilder.create(this). Its tag, 1466452815, is also the
 * element tag that GraphQLProductMatchData passes when it copies its list of these boxes. The two
 * values must therefore stay equal.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.ProductTagProductBoxTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1466452815)
public final class GraphQLProductTagProductBox extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLProductTagProductBox(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.buildTree(ProductTagProductBoxTreeBuilder.create(this), GraphQLProductTagProductBox.class, "ProductTagProductBox", 1466452815);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        return GraphQLModelHelper.buildFlatTree(ProductTagProductBoxTreeBuilder.create(this), GraphQLProductTagProductBox.class, "ProductTagProductBox", 1466452815);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Returns a constant, the same string that is passed to both build methods.
        return "ProductTagProductBox";
    }
}
