/*
 * Model for the FriendsLocationsFeedUnit type. It implements FeedUnitMarker and holds a lazily
 * created ActiveNowStatusDetails. Copying obtains a copier from fromModel, builds a model of this
 * class with the type name and type tag, and then copies the copier's cache onto it. getCache
 * creates the details on first use, so it never returns null.
 */
package com.facebook.graphql.model;

import X.ActiveNowDetailsHolder;
import X.ActiveNowStatusDetails;
import X.FeedUnitMarker;
import X.FriendsLocationsFeedUnitCopier;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1921509048)
@GeneratedGraphQL
public final class GraphQLFriendsLocationsFeedUnit extends BaseModelWithTree implements ActiveNowDetailsHolder, FeedUnitMarker, GraphQLModel {
    /**
     * Null until getCache creates the details or a copy method sets the copier's cache here.
     */
    @Nullable
    public ActiveNowStatusDetails cache = null;

    @DoNotStrip
    public GraphQLFriendsLocationsFeedUnit(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyFlat() {
        FriendsLocationsFeedUnitCopier friendsLocationsFeedUnitCopier = FriendsLocationsFeedUnitCopier.fromModel(this);
        // The copier builds this same class, so the cast matches.
        GraphQLFriendsLocationsFeedUnit graphQLFriendsLocationsFeedUnit = (GraphQLFriendsLocationsFeedUnit) friendsLocationsFeedUnitCopier.createFlatModel(GraphQLFriendsLocationsFeedUnit.class, "FriendsLocationsFeedUnit", -1921509048);
        // The copy takes the copier's cache, which may be null. The copy then creates new details
        // on its first getCache call.
        graphQLFriendsLocationsFeedUnit.cache = friendsLocationsFeedUnitCopier.cache;
        return graphQLFriendsLocationsFeedUnit;
    }

    @Override
    public final BaseModelWithTree copyTree() {
        FriendsLocationsFeedUnitCopier friendsLocationsFeedUnitCopier = FriendsLocationsFeedUnitCopier.fromModel(this);
        GraphQLFriendsLocationsFeedUnit graphQLFriendsLocationsFeedUnit = (GraphQLFriendsLocationsFeedUnit) friendsLocationsFeedUnitCopier.createTreeModel(GraphQLFriendsLocationsFeedUnit.class, "FriendsLocationsFeedUnit", -1921509048);
        // Same cache transfer as copyFlat, after createTreeModel builds the model.
        graphQLFriendsLocationsFeedUnit.cache = friendsLocationsFeedUnitCopier.cache;
        return graphQLFriendsLocationsFeedUnit;
    }

    @Override
    public final ActiveNowStatusDetails getCache() {
        ActiveNowStatusDetails activeNowStatusDetails = this.cache;
        // The first call creates and stores the details. Later calls return that instance until
        // the field is reassigned.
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
        return "FriendsLocationsFeedUnit";
    }
}
