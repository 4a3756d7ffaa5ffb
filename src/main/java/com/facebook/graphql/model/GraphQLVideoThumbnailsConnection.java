/*
 * Holds a VideoThumbnailsConnection model and copies it on demand into either tree or flat form.
 * The two copy methods share one sequence: create a VideoThumbnailsConnectionVisitor over this
 * model, or over null when isValidGraphServicesJNIModel() is false. They then call copyFields and
 * build with this class, the name and the tag 30724132.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoThumbnailsConnectionVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 30724132)
public final class GraphQLVideoThumbnailsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLVideoThumbnailsConnection(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new VideoThumbnailsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoThumbnailsConnection.class, "VideoThumbnailsConnection", 30724132);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoThumbnailsConnectionVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoThumbnailsConnection.class, "VideoThumbnailsConnection", 30724132);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "VideoThumbnailsConnection";
  }

}
