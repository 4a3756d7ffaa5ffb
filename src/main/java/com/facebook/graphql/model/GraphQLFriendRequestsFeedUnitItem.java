/*
 * Model for the FriendRequestsFeedUnitItem type that carries a lazily made ActiveNowStatusDetails
 * cache. Copies come from a copier produced by fromModel, which builds a model of this class under
 * the type name and type tag. The new model's cache is then set from the copier. getCache creates
 * the details the first time they are needed and reuses them afterwards.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FriendRequestsFeedUnitItemCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2113224124)
@GeneratedGraphQL
public final class GraphQLFriendRequestsFeedUnitItem extends BaseModelWithTree implements ActiveNowDetailsHolder, GraphQLModel {
    /**
     * Null until getCache creates the details or a copy method assigns them from the copier.
     */
    @Nullable
    public ActiveNowStatusDetails cache = null;

    @DoNotStrip
    public GraphQLFriendRequestsFeedUnitItem(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        FriendRequestsFeedUnitItemCopier friendRequestsFeedUnitItemCopier = FriendRequestsFeedUnitItemCopier.fromModel(this);
        // The copier is asked for this class, so the downcast matches its result.
        GraphQLFriendRequestsFeedUnitItem graphQLFriendRequestsFeedUnitItem = (GraphQLFriendRequestsFeedUnitItem) friendRequestsFeedUnitItemCopier.createFlatModel(GraphQLFriendRequestsFeedUnitItem.class, "FriendRequestsFeedUnitItem", 2113224124);
        // This reads the copier's cache rather than this model's field. A null there leaves the
        // copy to create its own details through getCache.
        graphQLFriendRequestsFeedUnitItem.cache = friendRequestsFeedUnitItemCopier.cache;
        return graphQLFriendRequestsFeedUnitItem;
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendRequestsFeedUnitItemCopier friendRequestsFeedUnitItemCopier = FriendRequestsFeedUnitItemCopier.fromModel(this);
        GraphQLFriendRequestsFeedUnitItem graphQLFriendRequestsFeedUnitItem = (GraphQLFriendRequestsFeedUnitItem) friendRequestsFeedUnitItemCopier.createTreeModel(GraphQLFriendRequestsFeedUnitItem.class, "FriendRequestsFeedUnitItem", 2113224124);
        // Same hand-over of the copier's cache as in copyFlat, onto a tree-built model.
        graphQLFriendRequestsFeedUnitItem.cache = friendRequestsFeedUnitItemCopier.cache;
        return graphQLFriendRequestsFeedUnitItem;
    }

    @Override
    public final ActiveNowStatusDetails getCache() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cache;
        // If no details exist yet, new ones are created and kept, so repeated calls share one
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
        return "FriendRequestsFeedUnitItem";
    }
}
