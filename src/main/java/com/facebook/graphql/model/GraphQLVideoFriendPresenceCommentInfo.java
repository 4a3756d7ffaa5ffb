/*
 * Copies a VideoFriendPresenceCommentInfo model by constructing its copier from this model (or
 * from null when the JNI model is not valid), preparing it, and finishing it under the fixed name
 * "VideoFriendPresenceCommentInfo" and the tag from @ModelIdentity.
 */
package com.facebook.graphql.model;

import shared.GeneratedModel;
import shared.ModelCopier;
import shared.VideoFriendPresenceCommentInfoCopier;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * Both finish calls pass this tag unchanged.
 */
@ModelIdentity(typeTag = -1154096039)
@GeneratedGraphQL
public final class GraphQLVideoFriendPresenceCommentInfo extends BaseModelWithTree implements GeneratedModel {
    @Override
    @ImmutableGetter
    @Nullable
    public final String getTypeName() {
        return "VideoFriendPresenceCommentInfo";
    }

    @DoNotStrip
    public GraphQLVideoFriendPresenceCommentInfo(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree copyWithTree() {
        // this is passed on only while isValidGraphServicesJNIModel() is true; an invalid model
        // yields null.
        GraphQLVideoFriendPresenceCommentInfo graphQLVideoFriendPresenceCommentInfo = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoFriendPresenceCommentInfoCopier(graphQLVideoFriendPresenceCommentInfo);
        // prepare() is called once before finishing. There are no explicit field copies in this
        // class.
        r.prepare();
        return ModelCopier.finishCopy(r, GraphQLVideoFriendPresenceCommentInfo.class, "VideoFriendPresenceCommentInfo", -1154096039);
    }

    @Override
    public final BaseModelWithTree copyWithTreeFallback() {
        GraphQLVideoFriendPresenceCommentInfo graphQLVideoFriendPresenceCommentInfo = !isValidGraphServicesJNIModel() ? null : this;
        ModelCopier r = new VideoFriendPresenceCommentInfoCopier(graphQLVideoFriendPresenceCommentInfo);
        r.prepare();
        // The fallback repeats construction and prepare(), then finishes through
        // finishCopyFallback.
        return ModelCopier.finishCopyFallback(r, GraphQLVideoFriendPresenceCommentInfo.class, "VideoFriendPresenceCommentInfo", -1154096039);
    }
}
