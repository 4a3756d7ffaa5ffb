/*
 * Wraps a tree-backed QuickPromotionCreative record and makes minimal or mutable copies by passing
 * QuickPromotionCreativeBuilder.of(this) to the helper with the class, the literal type name and
 * the ModelIdentity tag. No JNI-validity check is made in this class. getTypeName always returns
 * the fixed literal.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuickPromotionCreativeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1236096559)
@GeneratedGraphQL
public final class GraphQLQuickPromotionCreative extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuickPromotionCreative(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        return GraphQLModelHelper.buildMinimalModel(QuickPromotionCreativeBuilder.of(this), GraphQLQuickPromotionCreative.class, "QuickPromotionCreative", -1236096559);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.buildMutableModel(QuickPromotionCreativeBuilder.of(this), GraphQLQuickPromotionCreative.class, "QuickPromotionCreative", -1236096559);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        // Same string as the one given to both build calls.
        return "QuickPromotionCreative";
    }
}
