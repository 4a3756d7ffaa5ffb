/*
 * Copies a feed-unit item model through CreativePagesYouMayLikeFeedUnitItemHelper and carries an
 * ActiveNowStatusDetails object in a plain field beside the model data. Each copy method wraps
 * this model and lets the helper create the copy. It then assigns the helper's
 * activeNowStatusDetails to the copy's field. getActiveNowStatusDetails() creates an instance on
 * first use while the field is still null, so callers always get an object.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.CreativePagesYouMayLikeFeedUnitItemHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1173851888)
public final class GraphQLCreativePagesYouMayLikeFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Starts as null. It is filled either by a copy method on a new object or lazily by
     * getActiveNowStatusDetails(). Being public and non-final, it can also be reassigned
     * elsewhere.
     */
    @Nullable
    public ActiveNowStatusDetails activeNowStatusDetails = null;

    @DoNotStrip
    public GraphQLCreativePagesYouMayLikeFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * The field is assigned after createImmutable returns, and it takes the helper's value rather
     * than this.activeNowStatusDetails. If that value is null, the copy creates its own instance
     * on its first get.
     */
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CreativePagesYouMayLikeFeedUnitItemHelper wrap = CreativePagesYouMayLikeFeedUnitItemHelper.wrap(this);
        GraphQLCreativePagesYouMayLikeFeedUnitItem graphQLCreativePagesYouMayLikeFeedUnitItem = (GraphQLCreativePagesYouMayLikeFeedUnitItem) wrap.createImmutable(GraphQLCreativePagesYouMayLikeFeedUnitItem.class, "CreativePagesYouMayLikeFeedUnitItem", 1173851888);
        graphQLCreativePagesYouMayLikeFeedUnitItem.activeNowStatusDetails = wrap.activeNowStatusDetails;
        return graphQLCreativePagesYouMayLikeFeedUnitItem;
    }

    /**
     * Same steps as toImmutableCopy, with createMutable producing the copy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        CreativePagesYouMayLikeFeedUnitItemHelper wrap = CreativePagesYouMayLikeFeedUnitItemHelper.wrap(this);
        GraphQLCreativePagesYouMayLikeFeedUnitItem graphQLCreativePagesYouMayLikeFeedUnitItem = (GraphQLCreativePagesYouMayLikeFeedUnitItem) wrap.createMutable(GraphQLCreativePagesYouMayLikeFeedUnitItem.class, "CreativePagesYouMayLikeFeedUnitItem", 1173851888);
        graphQLCreativePagesYouMayLikeFeedUnitItem.activeNowStatusDetails = wrap.activeNowStatusDetails;
        return graphQLCreativePagesYouMayLikeFeedUnitItem;
    }

    /**
     * A null field is replaced with ActiveNowStatusDetails.create() before returning, so this
     * never returns null. Once set, the same instance is returned on every later call.
     */
    @Override
    public final ActiveNowStatusDetails getActiveNowStatusDetails() {
        if (this.activeNowStatusDetails == null) {
            this.activeNowStatusDetails = ActiveNowStatusDetails.create();
        }
        return this.activeNowStatusDetails;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "CreativePagesYouMayLikeFeedUnitItem";
    }
}
