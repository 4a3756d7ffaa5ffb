/*
 * Wraps a VideoThumbnail model held by BaseModelWithTree. A VideoThumbnailVisitor reads it through
 * copyFields, and GraphQLModelHelper turns that builder into a new tree or flat model of this
 * class.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.VideoThumbnailVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 961506242)
public final class GraphQLVideoThumbnail extends BaseModelWithTree implements GraphQLModel {

  /**
   * Only forwards its arguments to the BaseModelWithTree constructor; incomingProperties may be
   * null.
   */
  @DoNotStrip
  public GraphQLVideoThumbnail(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    GraphQLModelHelper builder = new VideoThumbnailVisitor(!isValidGraphServicesJNIModel() ? null : this);
    // copyFields runs before buildTree, so the helper receives the builder after its fields have
    // been copied.
    builder.copyFields();
    return GraphQLModelHelper.buildTree(
        builder, GraphQLVideoThumbnail.class, "VideoThumbnail", 961506242);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    GraphQLModelHelper builder = new VideoThumbnailVisitor(!isValidGraphServicesJNIModel() ? null : this);
    builder.copyFields();
    return GraphQLModelHelper.buildFlat(
        builder, GraphQLVideoThumbnail.class, "VideoThumbnail", 961506242);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    // Always returns the constant name, which matches the string given to both build calls.
    return "VideoThumbnail";
  }

}
