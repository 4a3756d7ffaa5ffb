/*
 * Defines a generated model with the fixed type name "ContextualComment". Both copies are built by
 * GraphQLModelHelper from a ContextualCommentContext taken from this model.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ContextualCommentContext;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 1575959993)
@GeneratedGraphQL
public final class GraphQLContextualComment extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLContextualComment(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The tag 1575959993 matches @ModelIdentity and is also the tag the replies connection passes
    // when it copies nested comment models.
    return GraphQLModelHelper.buildImmutable(ContextualCommentContext.fromModel(this), GraphQLContextualComment.class, "ContextualComment", 1575959993);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    // Uses the same context, name and tag as copyAsImmutable and differs only in calling
    // buildMutable.
    return GraphQLModelHelper.buildMutable(ContextualCommentContext.fromModel(this), GraphQLContextualComment.class, "ContextualComment", 1575959993);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ContextualComment";
  }
}
