/*
 * Wraps a Viewer model and copies it into tree or flat form. It does so by handing
 * ViewerVisitor.fromModel(this) straight to GraphQLModelHelper with this class, the name and the
 * tag -82459329.
 */
package com.facebook.graphql.model;

import X.GraphQLModelHelper;
import X.GraphQLModel;
import X.ViewerVisitor;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -82459329)
public final class GraphQLViewer extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLViewer(int pos, @Nullable int[] incomingProperties) {
    super(pos, incomingProperties);
  }

  @Override
  public final BaseModelWithTree copyAsTree() {
    // Unlike the other models here, no isValidGraphServicesJNIModel() check or copyFields call
    // appears; fromModel receives this directly.
    return GraphQLModelHelper.buildTree(
        ViewerVisitor.fromModel(this), GraphQLViewer.class, "Viewer", -82459329);
  }

  @Override
  public final BaseModelWithTree copyAsFlat() {
    // Builds the flat copy from a second fromModel call rather than reusing a visitor from
    // copyAsTree.
    return GraphQLModelHelper.buildFlat(
        ViewerVisitor.fromModel(this), GraphQLViewer.class, "Viewer", -82459329);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "Viewer";
  }

}
