/*
 * Copies a VideoFriendPresence model by building a copier with
 * VideoFriendPresenceCopier.create(this) and finishing it through ModelCopier under the fixed name
 * "VideoFriendPresence" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoFriendPresenceCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Both copy methods finish with this same tag.
 */
@ModelIdentity(typeTag = -787600294)
@GeneratedGraphQL
public final class GraphQLVideoFriendPresence extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoFriendPresence";
    }

    @DoNotStrip
    public GraphQLVideoFriendPresence(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // The copier setup lives in create(this). This method neither checks JNI validity nor
        // calls prepare().
        ModelCopier videoFriendPresenceCopier = VideoFriendPresenceCopier.create(this);
        return ModelCopier.finishCopy(videoFriendPresenceCopier, GraphQLVideoFriendPresence.class, "VideoFriendPresence", -787600294);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        ModelCopier videoFriendPresenceCopier = VideoFriendPresenceCopier.create(this);
        // Same as copyWithTree except for finishCopyFallback.
        return ModelCopier.finishCopyFallback(videoFriendPresenceCopier, GraphQLVideoFriendPresence.class, "VideoFriendPresence", -787600294);
    }
}
