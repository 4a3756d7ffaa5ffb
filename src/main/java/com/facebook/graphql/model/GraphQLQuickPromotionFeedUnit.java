/*
 * Wraps a tree-backed QuickPromotionFeedUnit record plus a unitHolder side object kept outside the
 * tree. Copies come from QuickPromotionFeedUnitBuilder.of(this). The builder creates the new
 * model, then the copy's unitHolder is set from the builder's by reference. getUnitHolder makes
 * the holder on first use, so callers going through that getter never receive null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.GraphQLModel;
import X.QuickPromotionFeedUnitBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1706645137)
@GeneratedGraphQL
public final class GraphQLQuickPromotionFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {

    /**
     * Public and mutable; the constructor resets it to null and the copy methods overwrite it
     * after creation.
     */
    @Nullable
    public ActiveNowStatusDetails unitHolder;

    @DoNotStrip
    public GraphQLQuickPromotionFeedUnit(int id, @Nullable int[] tree) {
        super(id, tree);
        this.unitHolder = null;
    }

    @Override
    public final BaseModelWithTree getMinimalCopy() {
        QuickPromotionFeedUnitBuilder builder = QuickPromotionFeedUnitBuilder.of(this);
        GraphQLQuickPromotionFeedUnit model = (GraphQLQuickPromotionFeedUnit) builder.createMinimalModel(GraphQLQuickPromotionFeedUnit.class, "QuickPromotionFeedUnit", 1706645137);
        // Must follow creation, since the constructor leaves the field null. If the builder's
        // value is null, getUnitHolder creates a fresh holder on its first call.
        model.unitHolder = builder.unitHolder;
        return model;
    }

    @Override
    public final BaseModelWithTree getMutableCopy() {
        QuickPromotionFeedUnitBuilder builder = QuickPromotionFeedUnitBuilder.of(this);
        GraphQLQuickPromotionFeedUnit model = (GraphQLQuickPromotionFeedUnit) builder.createMutableModel(GraphQLQuickPromotionFeedUnit.class, "QuickPromotionFeedUnit", 1706645137);
        model.unitHolder = builder.unitHolder;
        return model;
    }

    @Override
    public final ActiveNowStatusDetails getUnitHolder() {
        if (this.unitHolder == null) {
            this.unitHolder = ActiveNowStatusDetails.create();
        }
        return this.unitHolder;
    }

    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "QuickPromotionFeedUnit";
    }
}
