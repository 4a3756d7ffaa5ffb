/*
 * Wraps a tree-backed model node that reports a fixed type name and carries an
 * ActiveNowStatusDetails object next to its tree data. getExtras creates that object on first use
 * and keeps it in the cache field. Both copy methods build a new instance through ModelCopyHelper
 * and then assign the helper's cache value to the copy's cache field.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.GraphQLModel;
import X.ModelCopyHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -363188220)
public final class GraphQLBusinessPageReviewFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    @Nullable
    public ActiveNowStatusDetails cache = null;

    @DoNotStrip
    public GraphQLBusinessPageReviewFeedUnitItem(final int n, @Nullable final int[] array) {
        super(n, array);
    }
    
    @Override
    public final ActiveNowStatusDetails getExtras() {
        ActiveNowStatusDetails create;
        // On the first call cache is null, so a new details object is created and stored; later
        // calls return that same object until cache is reassigned.
        if ((create = this.cache) == null) {
            create = ActiveNowStatusDetails.create();
            this.cache = create;
        }
        return create;
    }
    
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Constant string, so the name never depends on the tree data.
        return "BusinessPageReviewFeedUnitItem";
    }
    
    @Override
    public final BaseModelWithTree toImmutableCopy() {
        final ModelCopyHelper of = ModelCopyHelper.of(this);
        // Passes the same name string that getTypeName returns and the same typeTag declared in
        // ModelIdentity.
        final GraphQLBusinessPageReviewFeedUnitItem graphQLBusinessPageReviewFeedUnitItem = (GraphQLBusinessPageReviewFeedUnitItem)of.newImmutableInstance(GraphQLBusinessPageReviewFeedUnitItem.class, "BusinessPageReviewFeedUnitItem", -363188220);
        // The value comes from the helper, not directly from this object's field.
        graphQLBusinessPageReviewFeedUnitItem.cache = of.cache;
        return graphQLBusinessPageReviewFeedUnitItem;
    }
    
    @Override
    public final BaseModelWithTree toMutableCopy() {
        final ModelCopyHelper of = ModelCopyHelper.of(this);
        final GraphQLBusinessPageReviewFeedUnitItem graphQLBusinessPageReviewFeedUnitItem = (GraphQLBusinessPageReviewFeedUnitItem)of.newMutableInstance(GraphQLBusinessPageReviewFeedUnitItem.class, "BusinessPageReviewFeedUnitItem", -363188220);
        // Same cache hand-off as the immutable copy, so both kinds of copy get the helper's value.
        graphQLBusinessPageReviewFeedUnitItem.cache = of.cache;
        return graphQLBusinessPageReviewFeedUnitItem;
    }
}
