/*
 * Exposes a VideoToFriendPresenceEdge model stored through BaseModelWithTree and copies it into
 * tree or flat form. A VideoToFriendPresenceEdgeVisitor is built over this instance only when
 * isValidGraphServicesJNIModel() holds. It collects the fields through copyFields before
 * GraphQLModelHelper builds the result.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoToFriendPresenceEdgeVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1719333220)
public final class GraphQLVideoToFriendPresenceEdge extends BaseModelWithTree implements GraphQLModel {

  /**
   * The position and the optional property array go directly to the superclass; this constructor
   * adds no checks.
   */
  @DoNotStrip
  public GraphQLVideoToFriendPresenceEdge(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new VideoToFriendPresenceEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    // The tag 1719333220 here is the same value declared in @ModelIdentity, and the name matches
    // what getTypeName returns.
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoToFriendPresenceEdge.class, "VideoToFriendPresenceEdge", 1719333220);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoToFriendPresenceEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoToFriendPresenceEdge.class, "VideoToFriendPresenceEdge", 1719333220);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VideoToFriendPresenceEdge";
  }

}
