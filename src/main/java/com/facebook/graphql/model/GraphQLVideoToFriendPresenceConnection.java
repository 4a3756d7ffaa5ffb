/*
 * Gives a VideoToFriendPresenceConnection model its two copy operations over BaseModelWithTree
 * storage. Each builds a fresh VideoToFriendPresenceConnectionVisitor and fills it with
 * copyFields. It then asks GraphQLModelHelper for either a tree copy or a flat copy, identified by
 * this class, the name and the tag -1303528.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoToFriendPresenceConnectionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1303528)
public final class GraphQLVideoToFriendPresenceConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVideoToFriendPresenceConnection(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // A new visitor is made on every call, so repeated copies do not share builder state.
    GraphQLModelHelper builder = new VideoToFriendPresenceConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoToFriendPresenceConnection.class, "VideoToFriendPresenceConnection", -1303528);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoToFriendPresenceConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    // Uses the same inputs as copyAsTree; only buildFlat replaces buildTree.
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoToFriendPresenceConnection.class, "VideoToFriendPresenceConnection", -1303528);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Returns a fixed string and never null, despite the @Nullable mark.
    return "VideoToFriendPresenceConnection";
  }

}
