/*
 * Model class for the OverlayAnimation type that builds copies by converting itself into a helper
 * with fromModel and passing it to the plain or tree builder in GraphQLModelHelper with the class,
 * the type name and tag 787496674.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOverlayAnimationHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 787496674)
@GeneratedGraphQL
public final class GraphQLOverlayAnimation extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOverlayAnimation(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OverlayAnimation";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    return GraphQLModelHelper.buildCopy(GraphQLOverlayAnimationHelper.fromModel(this), GraphQLOverlayAnimation.class, "OverlayAnimation", 787496674);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    return GraphQLModelHelper.buildTreeCopy(GraphQLOverlayAnimationHelper.fromModel(this), GraphQLOverlayAnimation.class, "OverlayAnimation", 787496674);}
}
