/*
 * Builds mutable and immutable copies of a tree-backed PlaceListInvitableFriendsEdge model. Each
 * copy method creates a PlaceListInvitableFriendsEdgeTreeBuilder, which gets this model only when
 * isValidGraphServicesJNIModel() is true and null otherwise. The builder fills its fields itself
 * through populate(). GraphQLModelHelper then builds the copy as "PlaceListInvitableFriendsEdge"
 * with tag 2134576948, the value also given as the @ModelIdentity typeTag.
 */
package com.facebook.graphql.model;

import common.GraphQLModel;
import common.GraphQLModelHelper;
import common.PlaceListInvitableFriendsEdgeTreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 2134576948)
public final class GraphQLPlaceListInvitableFriendsEdge extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLPlaceListInvitableFriendsEdge(final int i, @Nullable final int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyAsMutable() {
        final PlaceListInvitableFriendsEdgeTreeBuilder placeListInvitableFriendsEdgeTreeBuilder = new PlaceListInvitableFriendsEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // No fields are listed here; populate() adds them. It must come before the build call,
        // which reads the filled builder.
        placeListInvitableFriendsEdgeTreeBuilder.populate();
        return GraphQLModelHelper.buildMutableCopy(placeListInvitableFriendsEdgeTreeBuilder, GraphQLPlaceListInvitableFriendsEdge.class, "PlaceListInvitableFriendsEdge", 2134576948);
    }

    @Override
    public final BaseModelWithTree copyAsImmutable() {
        final PlaceListInvitableFriendsEdgeTreeBuilder placeListInvitableFriendsEdgeTreeBuilder = new PlaceListInvitableFriendsEdgeTreeBuilder(isValidGraphServicesJNIModel() ? this : null);
        // This mirrors copyAsMutable step for step.
        placeListInvitableFriendsEdgeTreeBuilder.populate();
        return GraphQLModelHelper.buildImmutableCopy(placeListInvitableFriendsEdgeTreeBuilder, GraphQLPlaceListInvitableFriendsEdge.class, "PlaceListInvitableFriendsEdge", 2134576948);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // This constant is the same name used by both copy methods.
        return "PlaceListInvitableFriendsEdge";
    }
}
