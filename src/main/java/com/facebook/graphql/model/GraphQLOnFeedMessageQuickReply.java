/*
 * Model class for the OnFeedMessageQuickReply type. Each copy method makes a new helper, copies
 * one text-with-entities field keyed by 110371416, and hands the helper to GraphQLModelHelper to
 * build a plain or tree copy under tag -1145057054.
 */
package com.facebook.graphql.model;

import X.GraphQLModel;
import X.GraphQLModelHelper;
import X.GraphQLOnFeedMessageQuickReplyHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = -1145057054)
@GeneratedGraphQL
public final class GraphQLOnFeedMessageQuickReply extends BaseModelWithTree
    implements GraphQLModel {

  @DoNotStrip
  public GraphQLOnFeedMessageQuickReply(
      int i, @Nullable int[] values) {
    super(i, values);
  }

  @Override  @Nullable  @ImmutableGetter
  public final String getTypeName() {
    return "OnFeedMessageQuickReply";
  }

  @Override  public final BaseModelWithTree buildCopy() {
    // The helper is declared with its concrete type here, and completeFields is not called before
    // building.
    GraphQLOnFeedMessageQuickReplyHelper helper = new GraphQLOnFeedMessageQuickReplyHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyTextWithEntitiesField(helper, this, 110371416);
    return GraphQLModelHelper.buildCopy(helper, GraphQLOnFeedMessageQuickReply.class, "OnFeedMessageQuickReply", -1145057054);}
  /**
   * This method matches buildCopy step for step and calls buildTreeCopy instead of buildCopy.
   */
  @Override  public final BaseModelWithTree buildTreeCopy() {
    GraphQLOnFeedMessageQuickReplyHelper helper = new GraphQLOnFeedMessageQuickReplyHelper(isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.copyTextWithEntitiesField(helper, this, 110371416);
    return GraphQLModelHelper.buildTreeCopy(helper, GraphQLOnFeedMessageQuickReply.class, "OnFeedMessageQuickReply", -1145057054);}
}
