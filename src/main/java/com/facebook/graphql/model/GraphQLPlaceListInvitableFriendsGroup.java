/*
 * Builds mutable and immutable copies of a tree-backed PlaceListInvitableFriendsGroup model. Each
 * copy method constructs a PlaceListInvitableFriendsGroupTreeBuilder, passing this model only when
 * isValidGraphServicesJNIModel() holds and null otherwise. It calls populate() so the builder adds
 * its own fields. It then has GraphQLModelHelper build the copy under
 * "PlaceListInvitableFriendsGroup" and tag 1704119722, which matches the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListInvitableFriendsGroupTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1704119722)
public final class GraphQLPlaceListInvitableFriendsGroup extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListInvitableFriendsGroup(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListInvitableFriendsGroupTreeBuilder placeListInvitableFriendsGroupTreeBuilder = new PlaceListInvitableFriendsGroupTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // The field list lives in the builder's populate(), so this class adds nothing by hand.
        // The call precedes building so the copy sees the filled fields.
        placeListInvitableFriendsGroupTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeListInvitableFriendsGroupTreeBuilder, GraphQLPlaceListInvitableFriendsGroup.class, "PlaceListInvitableFriendsGroup", 1704119722);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListInvitableFriendsGroupTreeBuilder placeListInvitableFriendsGroupTreeBuilder = new PlaceListInvitableFriendsGroupTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // These are the same steps as the mutable copy.
        placeListInvitableFriendsGroupTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeListInvitableFriendsGroupTreeBuilder, GraphQLPlaceListInvitableFriendsGroup.class, "PlaceListInvitableFriendsGroup", 1704119722);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant agrees with the name passed to both build calls.
        return "PlaceListInvitableFriendsGroup";
    }
}
