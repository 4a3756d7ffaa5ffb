/*
 * Model class for the ObjectionableContentWarningScreenText type that reports a fixed type name
 * and makes copies by turning itself into a helper with the static fromModel, then passing that
 * helper, the class, the name and the type tag to GraphQLModelHelper.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLObjectionableContentWarningScreenTextHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

/**
 * The typeTag here is the same number passed to both copy builders below; keep all three equal
 * when editing.
 */
@ModelIdentity(typeTag = 89956704)
@GeneratedGraphQL
public final class GraphQLObjectionableContentWarningScreenText extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLObjectionableContentWarningScreenText(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "ObjectionableContentWarningScreenText";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // fromModel runs again on every call, so no helper is shared between this method and
    // buildTreeCopy.
    return GraphQLModelHelper.buildCopy(GraphQLObjectionableContentWarningScreenTextHelper.fromModel(this), GraphQLObjectionableContentWarningScreenText.class, "ObjectionableContentWarningScreenText", 89956704);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    return GraphQLModelHelper.buildTreeCopy(GraphQLObjectionableContentWarningScreenTextHelper.fromModel(this), GraphQLObjectionableContentWarningScreenText.class, "ObjectionableContentWarningScreenText", 89956704);}
}
