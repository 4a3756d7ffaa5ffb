/*
 * Defines the model for the GraphQL type "MessengerCallInviteLink". Its copy methods get a builder
 * from MessengerCallInviteLinkTreeBuilder.fromModel(this) and pass it directly to
 * GraphQLModelHelper for a mutable or an immutable copy. No fillTree call and no
 * isValidGraphServicesJNIModel() check appear in this class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.MessengerCallInviteLinkTreeBuilder;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The same tag is passed as the final argument of both copy calls.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -947441193)
public final class GraphQLMessengerCallInviteLink extends BaseModelWithTree implements GraphQLModel {

    @DoNotStrip
    public GraphQLMessengerCallInviteLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "MessengerCallInviteLink";
    }

    @Override
    public final BaseModelWithTree toMutableCopy() {
        // The builder comes from a static factory that takes this. The helper receives it as
        // returned.
        GraphQLModelHelper graphQLModelHelper = MessengerCallInviteLinkTreeBuilder.fromModel(this);
        return GraphQLModelHelper.createMutableCopy(graphQLModelHelper, GraphQLMessengerCallInviteLink.class, "MessengerCallInviteLink", -947441193);
    }

    @Override
    public final BaseModelWithTree toImmutableCopy() {
        // Identical to toMutableCopy except for the helper method used.
        GraphQLModelHelper graphQLModelHelper = MessengerCallInviteLinkTreeBuilder.fromModel(this);
        return GraphQLModelHelper.createImmutableCopy(graphQLModelHelper, GraphQLMessengerCallInviteLink.class, "MessengerCallInviteLink", -947441193);
    }
}
