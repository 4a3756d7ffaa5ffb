/*
 * Builds mutable and immutable copies of a tree-backed PlaceListInvitableFriendsConnection model.
 * Each copy makes a PlaceListInvitableFriendsConnectionTreeBuilder, handing it this model only
 * when isValidGraphServicesJNIModel() holds and null otherwise. It lets the builder fill itself
 * through populate(). It then passes the builder to GraphQLModelHelper with the name
 * "PlaceListInvitableFriendsConnection" and tag -964252434, equal to the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListInvitableFriendsConnectionTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -964252434)
public final class GraphQLPlaceListInvitableFriendsConnection extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListInvitableFriendsConnection(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListInvitableFriendsConnectionTreeBuilder placeListInvitableFriendsConnectionTreeBuilder = new PlaceListInvitableFriendsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The builder chooses which fields to copy, so this class names none. populate() runs
        // before the build call so the helper receives a filled builder.
        placeListInvitableFriendsConnectionTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeListInvitableFriendsConnectionTreeBuilder, GraphQLPlaceListInvitableFriendsConnection.class, "PlaceListInvitableFriendsConnection", -964252434);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListInvitableFriendsConnectionTreeBuilder placeListInvitableFriendsConnectionTreeBuilder = new PlaceListInvitableFriendsConnectionTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // These are the same steps as the mutable path; only the helper method differs.
        placeListInvitableFriendsConnectionTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeListInvitableFriendsConnectionTreeBuilder, GraphQLPlaceListInvitableFriendsConnection.class, "PlaceListInvitableFriendsConnection", -964252434);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant equals the name passed when copying.
        return "PlaceListInvitableFriendsConnection";
    }
}
