/*
 * Model for the FriendRequestsFeedUnit type. It implements FeedUnitMarker and keeps a lazily
 * created ActiveNowStatusDetails. Both copy methods get a copier from fromModel, let it build a
 * model of this class with the type name and type tag, and then copy the copier's cache onto the
 * result. getCache fills the field on demand, so callers always receive a non-null instance.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.FriendRequestsFeedUnitCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 2104160593)
@GeneratedGraphQL
public final class GraphQLFriendRequestsFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Stays null until getCache creates the details or a copy method sets it from a copier.
     */
    @Nullable
    public ActiveNowStatusDetails cache = null;

    @DoNotStrip
    public GraphQLFriendRequestsFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        FriendRequestsFeedUnitCopier friendRequestsFeedUnitCopier = FriendRequestsFeedUnitCopier.fromModel(this);
        // The copier builds a model of this exact class, so the cast matches.
        GraphQLFriendRequestsFeedUnit graphQLFriendRequestsFeedUnit = (GraphQLFriendRequestsFeedUnit) friendRequestsFeedUnitCopier.createFlatModel(GraphQLFriendRequestsFeedUnit.class, "FriendRequestsFeedUnit", 2104160593);
        // The cache carried into the copy is the copier's, which may be null. In that case the
        // copy creates fresh details on its first getCache call.
        graphQLFriendRequestsFeedUnit.cache = friendRequestsFeedUnitCopier.cache;
        return graphQLFriendRequestsFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendRequestsFeedUnitCopier friendRequestsFeedUnitCopier = FriendRequestsFeedUnitCopier.fromModel(this);
        GraphQLFriendRequestsFeedUnit graphQLFriendRequestsFeedUnit = (GraphQLFriendRequestsFeedUnit) friendRequestsFeedUnitCopier.createTreeModel(GraphQLFriendRequestsFeedUnit.class, "FriendRequestsFeedUnit", 2104160593);
        // Mirrors copyFlat; only createTreeModel builds the model.
        graphQLFriendRequestsFeedUnit.cache = friendRequestsFeedUnitCopier.cache;
        return graphQLFriendRequestsFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getCache() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cache;
        // Lazy creation: the first call stores a new instance, and every later call returns it
        // unchanged while the field is not reassigned.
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
        return "FriendRequestsFeedUnit";
    }
}
