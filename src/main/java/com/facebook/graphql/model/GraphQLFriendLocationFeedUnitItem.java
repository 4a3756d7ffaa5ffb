/*
 * Model for the FriendLocationFeedUnitItem type that also holds a lazily created
 * ActiveNowStatusDetails. Copies are made by a copier obtained from fromModel, which builds the
 * new model from this class, the type name and the type tag. After the copy is built, it receives
 * the copier's cache. getCache creates the details on first use, so callers never get null from
 * it.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FriendLocationFeedUnitItemCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -761776504)
@GeneratedGraphQL
public final class GraphQLFriendLocationFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Holds null until getCache fills it or a copy method assigns the copier's cache.
     */
    @Nullable
    public ActiveNowStatusDetails cache = null;

    @DoNotStrip
    public GraphQLFriendLocationFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        FriendLocationFeedUnitItemCopier friendLocationFeedUnitItemCopier = FriendLocationFeedUnitItemCopier.fromModel(this);
        // The cast holds because the copier is asked for this same class.
        GraphQLFriendLocationFeedUnitItem graphQLFriendLocationFeedUnitItem = (GraphQLFriendLocationFeedUnitItem) friendLocationFeedUnitItemCopier.createFlatModel(GraphQLFriendLocationFeedUnitItem.class, "FriendLocationFeedUnitItem", -761776504);
        // The cache is assigned after the model is built and comes from the copier, not from this
        // model's field, so the copy may start with null and create its own details later.
        graphQLFriendLocationFeedUnitItem.cache = friendLocationFeedUnitItemCopier.cache;
        return graphQLFriendLocationFeedUnitItem;
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendLocationFeedUnitItemCopier friendLocationFeedUnitItemCopier = FriendLocationFeedUnitItemCopier.fromModel(this);
        GraphQLFriendLocationFeedUnitItem graphQLFriendLocationFeedUnitItem = (GraphQLFriendLocationFeedUnitItem) friendLocationFeedUnitItemCopier.createTreeModel(GraphQLFriendLocationFeedUnitItem.class, "FriendLocationFeedUnitItem", -761776504);
        // Same cache hand-over as copyFlat, applied to a model built by createTreeModel.
        graphQLFriendLocationFeedUnitItem.cache = friendLocationFeedUnitItemCopier.cache;
        return graphQLFriendLocationFeedUnitItem;
    }

    @Override
    public final ActiveNowStatusDetails getCache() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cache;
        // On the first call the details are created and stored. Later calls return that same
        // instance until the field is reassigned.
        if (activeNowStatusDetails == null) {
            activeNowStatusDetails = ActiveNowStatusDetails.create();
            this.cache = activeNowStatusDetails;
        }
        return activeNowStatusDetails;
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "FriendLocationFeedUnitItem";
    }
}
