/*
 * Model class for the OnFeedMessage type that names itself and builds plain or tree copies by
 * converting itself with fromModel and passing the result to GraphQLModelHelper together with the
 * class, the type name and tag 666209519.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnFeedMessageHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 666209519)
@GeneratedGraphQL
public final class GraphQLOnFeedMessage extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnFeedMessage(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnFeedMessage";
  }

  /**
   * buildTreeCopy below follows the same path and differs only in which builder it calls.
   */
  @Override  public final BaseModelWithTree buildCopy() {
    return GraphQLModelHelper.buildCopy(GraphQLOnFeedMessageHelper.fromModel(this), GraphQLOnFeedMessage.class, "OnFeedMessage", 666209519);}
  @Override  public final BaseModelWithTree buildTreeCopy() {
    return GraphQLModelHelper.buildTreeCopy(GraphQLOnFeedMessageHelper.fromModel(this), GraphQLOnFeedMessage.class, "OnFeedMessage", 666209519);}
}
