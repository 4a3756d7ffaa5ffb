/*
 * Converts a VideoFriendPresencePageFollow model into a tree or flat model. Both converters build
 * a PageFollowBuilder from this, or from null when isValidGraphServicesJNIModel() is false, and
 * call prepare() on it. They then pass it to GraphQLModelHelper with the class literal, the name
 * "VideoFriendPresencePageFollow" and the tag -1552560682. No individual fields are added to the
 * builder.
 */
package com.facebook.graphql.model;

import X.PageFollowBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1552560682)
public final class GraphQLVideoFriendPresencePageFollow extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoFriendPresencePageFollow(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoFriendPresencePageFollow graphQLVideoFriendPresencePageFollow;
        // The null branch means the builder receives no source object, yet the class and name
        // given to the helper stay the same.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresencePageFollow = this;
        } else {
            graphQLVideoFriendPresencePageFollow = null;
        }
        GraphQLModelHelper helper = new PageFollowBuilder(graphQLVideoFriendPresencePageFollow);
        // prepare() comes after construction and before the build call, in this method and in
        // toFlatModel.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoFriendPresencePageFollow.class, "VideoFriendPresencePageFollow", -1552560682);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoFriendPresencePageFollow graphQLVideoFriendPresencePageFollow;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresencePageFollow = this;
        } else {
            graphQLVideoFriendPresencePageFollow = null;
        }
        GraphQLModelHelper helper = new PageFollowBuilder(graphQLVideoFriendPresencePageFollow);
        helper.prepare();
        // The only line that differs from toTreeModel: buildFlat replaces buildTree.
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoFriendPresencePageFollow.class, "VideoFriendPresencePageFollow", -1552560682);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Returns the same literal given to both build calls.
        return "VideoFriendPresencePageFollow";
    }
}
