/*
 * Copies a feed-unit model through CreativePagesYouMayLikeFeedUnitHelper and carries an
 * ActiveNowStatusDetails object in a plain field beside the model data. Each copy method wraps
 * this model and lets the helper create the copy. It then assigns the helper's
 * activeNowStatusDetails to the copy's field, so that the field survives copying.
 * getActiveNowStatusDetails() creates an instance the first time it is called while the field is
 * still null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.CreativePagesYouMayLikeFeedUnitHelper;
import X.FeedUnitMarker;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -691407029)
public final class GraphQLCreativePagesYouMayLikeFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Starts as null. It is filled either by a copy method on a new object or lazily by
     * getActiveNowStatusDetails(). Being public and non-final, it can also be reassigned by other
     * code.
     */
    @Nullable
    public ActiveNowStatusDetails activeNowStatusDetails = null;

    @DoNotStrip
    public GraphQLCreativePagesYouMayLikeFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    /**
     * The field is set after createImmutable returns, and its value comes from the helper rather
     * than from this.activeNowStatusDetails. If the helper holds null, the copy creates its own
     * instance on its first get.
     */
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        CreativePagesYouMayLikeFeedUnitHelper wrap = CreativePagesYouMayLikeFeedUnitHelper.wrap(this);
        GraphQLCreativePagesYouMayLikeFeedUnit graphQLCreativePagesYouMayLikeFeedUnit = (GraphQLCreativePagesYouMayLikeFeedUnit) wrap.createImmutable(GraphQLCreativePagesYouMayLikeFeedUnit.class, "CreativePagesYouMayLikeFeedUnit", -691407029);
        graphQLCreativePagesYouMayLikeFeedUnit.activeNowStatusDetails = wrap.activeNowStatusDetails;
        return graphQLCreativePagesYouMayLikeFeedUnit;
    }

    /**
     * Same as toImmutableCopy, except that createMutable builds the copy.
     */
    @Override
    public final BaseModelWithTree toMutableCopy() {
        CreativePagesYouMayLikeFeedUnitHelper wrap = CreativePagesYouMayLikeFeedUnitHelper.wrap(this);
        GraphQLCreativePagesYouMayLikeFeedUnit graphQLCreativePagesYouMayLikeFeedUnit = (GraphQLCreativePagesYouMayLikeFeedUnit) wrap.createMutable(GraphQLCreativePagesYouMayLikeFeedUnit.class, "CreativePagesYouMayLikeFeedUnit", -691407029);
        graphQLCreativePagesYouMayLikeFeedUnit.activeNowStatusDetails = wrap.activeNowStatusDetails;
        return graphQLCreativePagesYouMayLikeFeedUnit;
    }

    /**
     * Once the field is non-null, later calls return that same instance. A null field is replaced
     * with ActiveNowStatusDetails.create() before returning, so this getter never returns null.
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
        return "CreativePagesYouMayLikeFeedUnit";
    }
}
