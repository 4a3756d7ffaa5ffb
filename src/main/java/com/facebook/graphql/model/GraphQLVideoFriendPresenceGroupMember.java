/*
 * Converts a VideoFriendPresenceGroupMember model into a tree or flat model through a
 * GroupMemberBuilder. Each converter passes this to the builder only when
 * isValidGraphServicesJNIModel() holds and null otherwise. It then calls prepare() and hands the
 * builder to GraphQLModelHelper.buildTree or buildFlat with the class, the name
 * "VideoFriendPresenceGroupMember" and the tag -593260181. The two converters differ in that final
 * call alone.
 */
package com.facebook.graphql.model;

import X.GroupMemberBuilder;
import X.GraphQLModelHelper;
import X.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -593260181)
public final class GraphQLVideoFriendPresenceGroupMember extends BaseModelWithTree implements GraphQLModel {
    @DoNotStrip
    public GraphQLVideoFriendPresenceGroupMember(int typeTag, @Nullable int[] fieldKeys) {
        super(typeTag, fieldKeys);
    }

    @Override
    public final BaseModelWithTree toTreeModel() {
        GraphQLVideoFriendPresenceGroupMember graphQLVideoFriendPresenceGroupMember;
        // A false result still leads to a built model, only with a null source handed to the
        // builder.
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresenceGroupMember = this;
        } else {
            graphQLVideoFriendPresenceGroupMember = null;
        }
        GraphQLModelHelper helper = new GroupMemberBuilder(graphQLVideoFriendPresenceGroupMember);
        // Called in both converters before building; keep the two in step if the order changes.
        helper.prepare();
        return GraphQLModelHelper.buildTree(helper, GraphQLVideoFriendPresenceGroupMember.class, "VideoFriendPresenceGroupMember", -593260181);
    }

    @Override
    public final BaseModelWithTree toFlatModel() {
        GraphQLVideoFriendPresenceGroupMember graphQLVideoFriendPresenceGroupMember;
        if (isValidGraphServicesJNIModel()) {
            graphQLVideoFriendPresenceGroupMember = this;
        } else {
            graphQLVideoFriendPresenceGroupMember = null;
        }
        GraphQLModelHelper helper = new GroupMemberBuilder(graphQLVideoFriendPresenceGroupMember);
        helper.prepare();
        // Same builder preparation as toTreeModel, ending in the flat form instead.
        return GraphQLModelHelper.buildFlat(helper, GraphQLVideoFriendPresenceGroupMember.class, "VideoFriendPresenceGroupMember", -593260181);
    }

    @Override
    @Nullable
    @ImmutableGetter
    public final String getTypeName() {
        // Kept equal to the type name string given to the helper in both converters.
        return "VideoFriendPresenceGroupMember";
    }
}
