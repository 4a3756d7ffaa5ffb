/*
 * Converts a FocusedPhoto model into an immutable or mutable tree. Both methods wrap this instance
 * with FocusedPhotoTreeSource.forModel and pass it to GraphQLModelHelper with this class, the type
 * name and the tag -747150394, which matches the @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import support.FocusedPhotoTreeSource;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -747150394)
public final class GraphQLFocusedPhoto extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFocusedPhoto(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    return GraphQLModelHelper.buildImmutableTree(
        FocusedPhotoTreeSource.forModel(this),
        GraphQLFocusedPhoto.class,
        "FocusedPhoto",
        -747150394);
  }

  /**
   * Takes the same arguments as toImmutableTree, so a change to the class, name or tag must be
   * made in both methods.
   */
  @Override
  public final BaseModelWithTree toMutableTree() {
    return GraphQLModelHelper.buildMutableTree(
        FocusedPhotoTreeSource.forModel(this),
        GraphQLFocusedPhoto.class,
        "FocusedPhoto",
        -747150394);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FocusedPhoto";
  }

}
