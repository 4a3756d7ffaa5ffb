/*
 * Builds an immutable AvatarNewStickersNotification model that holds one scalar field. Each build
 * path creates a helper for this instance, or for null when isValidGraphServicesJNIModel() is
 * false. It then adds the scalar under key 859024475 with this as the source, calls finish, and
 * passes the helper to GraphQLModelHelper. The order is fixed: the field is added before finish,
 * and build or buildCopy comes last.
 */
package com.facebook.graphql.model;

import common.AvatarNewStickersNotificationHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -494121474 is also the last argument of build and buildCopy, and the three must stay
 * equal.
 */
@ModelIdentity(typeTag = -494121474)
@GeneratedGraphQL
public final class GraphQLAvatarNewStickersNotification extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAvatarNewStickersNotification(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLAvatarNewStickersNotification graphQLAvatarNewStickersNotification;
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarNewStickersNotification = null;
        } else {
            graphQLAvatarNewStickersNotification = this;
        }
        AvatarNewStickersNotificationHelper avatarNewStickersNotificationHelper = new AvatarNewStickersNotificationHelper(graphQLAvatarNewStickersNotification);
        // The field call is given this even when the helper was built with null, so it gets the
        // live instance on both branches.
        GraphQLModelHelper.addScalarField(avatarNewStickersNotificationHelper, this, 859024475);
        avatarNewStickersNotificationHelper.finish();
        return GraphQLModelHelper.build(avatarNewStickersNotificationHelper, GraphQLAvatarNewStickersNotification.class, "AvatarNewStickersNotification", -494121474);
    }

    /**
     * Runs the same helper, field and finish steps as buildModel and then calls buildCopy, so the
     * field list of the two methods must match.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLAvatarNewStickersNotification graphQLAvatarNewStickersNotification;
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarNewStickersNotification = null;
        } else {
            graphQLAvatarNewStickersNotification = this;
        }
        AvatarNewStickersNotificationHelper avatarNewStickersNotificationHelper = new AvatarNewStickersNotificationHelper(graphQLAvatarNewStickersNotification);
        GraphQLModelHelper.addScalarField(avatarNewStickersNotificationHelper, this, 859024475);
        avatarNewStickersNotificationHelper.finish();
        return GraphQLModelHelper.buildCopy(avatarNewStickersNotificationHelper, GraphQLAvatarNewStickersNotification.class, "AvatarNewStickersNotification", -494121474);
    }

    /**
     * The fixed name matches the string that both build calls pass.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AvatarNewStickersNotification";
    }
}
