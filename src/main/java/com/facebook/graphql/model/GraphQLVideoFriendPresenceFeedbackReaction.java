/*
 * Converts a VideoFriendPresenceFeedbackReaction model into a tree model or a flat model. Both
 * converters take the same path: choose this or null from isValidGraphServicesJNIModel(), wrap
 * that in a FeedbackReactionBuilder, call prepare() on it, then pass it to GraphQLModelHelper
 * along with the class literal, the type name and the tag -1615293506. Unlike siblings that add
 * each field to their builder, no field is copied here.
 */
package com.facebook.graphql.model;

import X.FeedbackReactionBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag -1615293506 is repeated as the last argument of buildTree and buildFlat, so a change
 * here must be made in all three places.
 */
@GeneratedGraphQL
@ModelIdentity(typeTag = -1615293506)
public final class GraphQLVideoFriendPresenceFeedbackReaction extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoFriendPresenceFeedbackReaction(int typeTag, @Nullable int[] fieldKeys) {
        // Both arguments go to BaseModelWithTree unchanged; fieldKeys may be null.
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoFriendPresenceFeedbackReaction graphQLVideoFriendPresenceFeedbackReaction;
        // If the check fails, the builder gets null rather than this, while buildTree still
        // receives this type's class and name.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresenceFeedbackReaction = this;
        } else {
            graphQLVideoFriendPresenceFeedbackReaction = null;
        }
        // The builder is held through the GraphQLModelHelper type, so FeedbackReactionBuilder must
        // be assignable to it.
        GraphQLModelHelper helper = new FeedbackReactionBuilder(graphQLVideoFriendPresenceFeedbackReaction);
        // prepare() runs before the helper is handed on, and toFlatModel repeats the same step.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoFriendPresenceFeedbackReaction.class, "VideoFriendPresenceFeedbackReaction", -1615293506);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoFriendPresenceFeedbackReaction graphQLVideoFriendPresenceFeedbackReaction;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresenceFeedbackReaction = this;
        } else {
            graphQLVideoFriendPresenceFeedbackReaction = null;
        }
        GraphQLModelHelper helper = new FeedbackReactionBuilder(graphQLVideoFriendPresenceFeedbackReaction);
        helper.prepare();
        // Differs from toTreeModel only in calling buildFlat rather than buildTree.
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoFriendPresenceFeedbackReaction.class, "VideoFriendPresenceFeedbackReaction", -1615293506);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Same string as the name passed to buildTree and buildFlat above.
        return "VideoFriendPresenceFeedbackReaction";
    }
}
