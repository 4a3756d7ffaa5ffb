/*
 * Converts a FeedbackReactionInfo model into tree form, immutable or mutable, by wrapping this
 * instance in a ModelTreeSource and handing it to GraphQLModelHelper along with this class, the
 * type name and the tag 1717475186 from its @ModelIdentity annotation.
 */
package com.facebook.graphql.model;

import support.GraphQLModel;
import support.GraphQLModelHelper;
import support.ModelTreeSource;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = 1717475186)
public final class GraphQLFeedbackReactionInfo extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFeedbackReactionInfo(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  /**
   * The two conversions pass identical arguments and differ only in the helper called, so a
   * changed class, name or tag must change in both methods and in getTypeName.
   */
  @Override
  public final BaseModelWithTree toImmutableTree() {
    return GraphQLModelHelper.buildImmutableTree(
        ModelTreeSource.forModel(this),
        GraphQLFeedbackReactionInfo.class,
        "FeedbackReactionInfo",
        1717475186);
  }

  @Override
  public final BaseModelWithTree toMutableTree() {
    return GraphQLModelHelper.buildMutableTree(
        ModelTreeSource.forModel(this),
        GraphQLFeedbackReactionInfo.class,
        "FeedbackReactionInfo",
        1717475186);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FeedbackReactionInfo";
  }
}
