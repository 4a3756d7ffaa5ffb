/*
 * Builds an immutable model for an AvatarNewStickersActionLink object that adds no fields of its
 * own. Each build method creates a helper, calls finish on it, and hands it to GraphQLModelHelper
 * together with this class, the type name and the type tag. The helper receives this instance only
 * when isValidGraphServicesJNIModel() is true, and null otherwise. buildModel and buildModelCopy
 * run the same steps and differ only in calling build or buildCopy.
 */
package com.facebook.graphql.model;

import common.AvatarNewStickersActionLinkHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 786460463 is repeated as the last argument of both build calls, and all three must
 * stay equal.
 */
@ModelIdentity(typeTag = 786460463)
@GeneratedGraphQL
public final class GraphQLAvatarNewStickersActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAvatarNewStickersActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLAvatarNewStickersActionLink graphQLAvatarNewStickersActionLink;
        // A model that fails the JNI validity check hands the helper null rather than itself.
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarNewStickersActionLink = null;
        } else {
            graphQLAvatarNewStickersActionLink = this;
        }
        AvatarNewStickersActionLinkHelper avatarNewStickersActionLinkHelper = new AvatarNewStickersActionLinkHelper(graphQLAvatarNewStickersActionLink);
        avatarNewStickersActionLinkHelper.finish();
        return GraphQLModelHelper.build(avatarNewStickersActionLinkHelper, GraphQLAvatarNewStickersActionLink.class, "AvatarNewStickersActionLink", 786460463);
    }

    /**
     * Mirrors buildModel step for step, so a field added to one method must also be added to the
     * other.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLAvatarNewStickersActionLink graphQLAvatarNewStickersActionLink;
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarNewStickersActionLink = null;
        } else {
            graphQLAvatarNewStickersActionLink = this;
        }
        AvatarNewStickersActionLinkHelper avatarNewStickersActionLinkHelper = new AvatarNewStickersActionLinkHelper(graphQLAvatarNewStickersActionLink);
        avatarNewStickersActionLinkHelper.finish();
        return GraphQLModelHelper.buildCopy(avatarNewStickersActionLinkHelper, GraphQLAvatarNewStickersActionLink.class, "AvatarNewStickersActionLink", 786460463);
    }

    /**
     * Returns the same literal that both build calls pass, so these strings must change together.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AvatarNewStickersActionLink";
    }
}
