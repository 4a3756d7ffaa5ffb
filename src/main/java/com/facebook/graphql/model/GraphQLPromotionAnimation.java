/*
 * Provides nested and flat tree building for a generated promotion animation model whose builder
 * is set up entirely by PromotionAnimationTreeBuilder.create(this). Both methods pass the constant
 * name and the tag 39590551, which match getTypeName and the ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.PromotionAnimationTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 39590551)
public final class GraphQLPromotionAnimation extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLPromotionAnimation(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModelTree() {
        return GraphQLModelHelper.buildTree(PromotionAnimationTreeBuilder.create(this), GraphQLPromotionAnimation.class, "PromotionAnimation", 39590551);
    }

    @Override
    public final BaseModelWithTree buildFlatModelTree() {
        // Same arguments as buildModelTree; only buildFlatTree replaces buildTree.
        return GraphQLModelHelper.buildFlatTree(PromotionAnimationTreeBuilder.create(this), GraphQLPromotionAnimation.class, "PromotionAnimation", 39590551);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // This string must match the name passed to both build methods.
        return "PromotionAnimation";
    }
}
