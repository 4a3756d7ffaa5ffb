/*
 * Wraps a tree-backed QuickPromotion record and copies it by handing
 * QuickPromotionBuilder.of(this) to the helper's minimal or mutable build call with the literal
 * type name and the ModelIdentity tag. The two copy methods differ only in which build call they
 * use. getTypeName returns the same literal that both copies pass.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuickPromotionBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1985266588)
@GeneratedGraphQL
public final class GraphQLQuickPromotion extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuickPromotion(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        return GraphQLModelHelper.buildMinimalModel(QuickPromotionBuilder.of(this), GraphQLQuickPromotion.class, "QuickPromotion", -1985266588);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.buildMutableModel(QuickPromotionBuilder.of(this), GraphQLQuickPromotion.class, "QuickPromotion", -1985266588);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotion";
    }
}
