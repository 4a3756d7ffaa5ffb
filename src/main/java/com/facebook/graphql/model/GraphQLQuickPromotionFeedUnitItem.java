/*
 * Wraps a tree-backed QuickPromotionFeedUnitItem record and copies it by passing
 * QuickPromotionFeedUnitItemBuilder.of(this) to the helper's minimal or mutable build call. Both
 * calls pass the literal type name that getTypeName returns and the ModelIdentity tag 974647793.
 * These values are separate literals and change together if the type is renamed.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.QuickPromotionFeedUnitItemBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 974647793)
@GeneratedGraphQL
public final class GraphQLQuickPromotionFeedUnitItem extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLQuickPromotionFeedUnitItem(int id, @Nullable int[] tree) {
        super(id, tree);
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        return GraphQLModelHelper.buildMinimalModel(QuickPromotionFeedUnitItemBuilder.of(this), GraphQLQuickPromotionFeedUnitItem.class, "QuickPromotionFeedUnitItem", 974647793);
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        return GraphQLModelHelper.buildMutableModel(QuickPromotionFeedUnitItemBuilder.of(this), GraphQLQuickPromotionFeedUnitItem.class, "QuickPromotionFeedUnitItem", 974647793);
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionFeedUnitItem";
    }
}
