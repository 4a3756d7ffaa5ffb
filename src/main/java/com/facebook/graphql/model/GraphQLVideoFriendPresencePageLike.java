/*
 * Converts a VideoFriendPresencePageLike model into a tree or flat model. Each converter creates a
 * PageLikeBuilder from this, or from null when isValidGraphServicesJNIModel() is false, and runs
 * prepare() on it. It then calls GraphQLModelHelper.buildTree or buildFlat with the class, the
 * name "VideoFriendPresencePageLike" and the tag 113512348. This tag is the only positive one
 * among these presence models.
 */
package com.facebook.graphql.model;

import X.PageLikeBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 113512348)
public final class GraphQLVideoFriendPresencePageLike extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoFriendPresencePageLike(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoFriendPresencePageLike graphQLVideoFriendPresencePageLike;
        // When the check fails, null goes to the builder in place of this.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresencePageLike = this;
        } else {
            graphQLVideoFriendPresencePageLike = null;
        }
        GraphQLModelHelper helper = new PageLikeBuilder(graphQLVideoFriendPresencePageLike);
        // The builder is prepared here, before it is passed on, and the flat converter does the
        // same.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoFriendPresencePageLike.class, "VideoFriendPresencePageLike", 113512348);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoFriendPresencePageLike graphQLVideoFriendPresencePageLike;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresencePageLike = this;
        } else {
            graphQLVideoFriendPresencePageLike = null;
        }
        GraphQLModelHelper helper = new PageLikeBuilder(graphQLVideoFriendPresencePageLike);
        helper.prepare();
        // Same steps as toTreeModel, producing the flat form.
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoFriendPresencePageLike.class, "VideoFriendPresencePageLike", 113512348);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Matches the name string passed to GraphQLModelHelper.
        return "VideoFriendPresencePageLike";
    }
}
