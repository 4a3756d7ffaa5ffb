/*
 * Models a VideoSocialContextActorsEdge node that sits at a position in BaseModelWithTree storage
 * and can be copied out as a tree-shaped or a flat model. Each copy method builds a
 * VideoSocialContextActorsEdgeVisitor over this instance and runs copyFields on it. It then passes
 * the visitor to GraphQLModelHelper with this class, the type name and the type tag from
 * @ModelIdentity.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoSocialContextActorsEdgeVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1204684674)
public final class GraphQLVideoSocialContextActorsEdge extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVideoSocialContextActorsEdge(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // If isValidGraphServicesJNIModel() is false, the visitor receives null rather than this
    // model.
    GraphQLModelHelper builder = new VideoSocialContextActorsEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoSocialContextActorsEdge.class, "VideoSocialContextActorsEdge", 1204684674);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoSocialContextActorsEdgeVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoSocialContextActorsEdge.class, "VideoSocialContextActorsEdge", 1204684674);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VideoSocialContextActorsEdge";
  }

}
