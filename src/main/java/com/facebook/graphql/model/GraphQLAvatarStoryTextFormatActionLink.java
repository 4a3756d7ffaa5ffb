/*
 * Builds an immutable model for an AvatarStoryTextFormatActionLink object that adds no fields of
 * its own. Each build method picks this instance or null for a new helper, depending on
 * isValidGraphServicesJNIModel(). It then calls finish on the helper and gives it to
 * GraphQLModelHelper together with the class, the type name and the type tag. The only difference
 * between the two methods is build versus buildCopy.
 */
package com.facebook.graphql.model;

import common.AvatarStoryTextFormatActionLinkHelper;
import common.GraphQLModel;
import common.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag 1064120467 must equal the last argument of both build calls below.
 */
@ModelIdentity(typeTag = 1064120467)
@GeneratedGraphQL
public final class GraphQLAvatarStoryTextFormatActionLink extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLAvatarStoryTextFormatActionLink(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree buildModel() {
        GraphQLAvatarStoryTextFormatActionLink graphQLAvatarStoryTextFormatActionLink;
        // When the JNI validity check fails, the helper is constructed with null instead of this
        // instance.
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarStoryTextFormatActionLink = null;
        } else {
            graphQLAvatarStoryTextFormatActionLink = this;
        }
        AvatarStoryTextFormatActionLinkHelper avatarStoryTextFormatActionLinkHelper = new AvatarStoryTextFormatActionLinkHelper(graphQLAvatarStoryTextFormatActionLink);
        avatarStoryTextFormatActionLinkHelper.finish();
        return GraphQLModelHelper.build(avatarStoryTextFormatActionLinkHelper, GraphQLAvatarStoryTextFormatActionLink.class, "AvatarStoryTextFormatActionLink", 1064120467);
    }

    /**
     * Keeps the same steps as buildModel so that a copy is assembled exactly like the model, and
     * ends in buildCopy.
     */
    @Override
    public final BaseModelWithTree buildModelCopy() {
        GraphQLAvatarStoryTextFormatActionLink graphQLAvatarStoryTextFormatActionLink;
        if (!isValidGraphServicesJNIModel()) {
            graphQLAvatarStoryTextFormatActionLink = null;
        } else {
            graphQLAvatarStoryTextFormatActionLink = this;
        }
        AvatarStoryTextFormatActionLinkHelper avatarStoryTextFormatActionLinkHelper = new AvatarStoryTextFormatActionLinkHelper(graphQLAvatarStoryTextFormatActionLink);
        avatarStoryTextFormatActionLinkHelper.finish();
        return GraphQLModelHelper.buildCopy(avatarStoryTextFormatActionLinkHelper, GraphQLAvatarStoryTextFormatActionLink.class, "AvatarStoryTextFormatActionLink", 1064120467);
    }

    /**
     * Must stay equal to the name string passed to build and buildCopy.
     */
    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        return "AvatarStoryTextFormatActionLink";
    }
}
