/*
 * Converts a FocusedImage model into an immutable or mutable tree. Both methods wrap this instance
 * with FocusedImageTreeSource.forModel and pass it to GraphQLModelHelper with this class, the type
 * name and the tag -1272250096, which matches the @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import support.FocusedImageTreeSource;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1272250096)
public final class GraphQLFocusedImage extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFocusedImage(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    return GraphQLModelHelper.buildImmutableTree(
        FocusedImageTreeSource.forModel(this),
        GraphQLFocusedImage.class,
        "FocusedImage",
        -1272250096);
  }

  /**
   * Takes the same arguments as toImmutableTree, so a change to the class, name or tag must be
   * made in both methods.
   */
  @Override
  public final BaseModelWithTree toMutableTree() {
    return GraphQLModelHelper.buildMutableTree(
        FocusedImageTreeSource.forModel(this),
        GraphQLFocusedImage.class,
        "FocusedImage",
        -1272250096);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FocusedImage";
  }

}
