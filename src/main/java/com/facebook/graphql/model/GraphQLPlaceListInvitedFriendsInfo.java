/*
 * Builds mutable and immutable copies of a tree-backed PlaceListInvitedFriendsInfo model. Each
 * copy creates a PlaceListInvitedFriendsInfoTreeBuilder, seeded with this model only when
 * isValidGraphServicesJNIModel() holds and with null otherwise. It fills the builder through
 * populate(). It then hands the builder to GraphQLModelHelper with the name
 * "PlaceListInvitedFriendsInfo" and tag 426355637, the same value as its @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListInvitedFriendsInfoTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 426355637)
public final class GraphQLPlaceListInvitedFriendsInfo extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListInvitedFriendsInfo(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListInvitedFriendsInfoTreeBuilder placeListInvitedFriendsInfoTreeBuilder = new PlaceListInvitedFriendsInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // populate() supplies every field the copy gets, and it must run before the build call
        // below.
        placeListInvitedFriendsInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeListInvitedFriendsInfoTreeBuilder, GraphQLPlaceListInvitedFriendsInfo.class, "PlaceListInvitedFriendsInfo", 426355637);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListInvitedFriendsInfoTreeBuilder placeListInvitedFriendsInfoTreeBuilder = new PlaceListInvitedFriendsInfoTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // This repeats the mutable path; only the helper call differs.
        placeListInvitedFriendsInfoTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeListInvitedFriendsInfoTreeBuilder, GraphQLPlaceListInvitedFriendsInfo.class, "PlaceListInvitedFriendsInfo", 426355637);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant matches the copy methods' name.
        return "PlaceListInvitedFriendsInfo";
    }
}
