/*
 * Defines a generated connection model with the fixed type name
 * "ContextualCommentRelevantContextualRepliesConnection". Each copy method wraps this model in a
 * ContextualCommentRelevantRepliesBuilder, or wraps null if the model is not a valid native-backed
 * one. It then calls GraphQLModelHelper.copyNestedModels with this model, the
 * GraphQLContextualComment class and that class's tag. Only after that does it build the immutable
 * or mutable result tagged 440488121.
 */
package com.facebook.graphql.model;

import support.GraphQLModelHelper;
import support.ContextualCommentRelevantRepliesBuilder;
import support.GraphQLModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@ModelIdentity(typeTag = 440488121)
@GeneratedGraphQL
public final class GraphQLContextualCommentRelevantContextualRepliesConnection extends BaseModelWithTree implements GraphQLModel {
  @DoNotStrip
  public GraphQLContextualCommentRelevantContextualRepliesConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree copyAsImmutable() {
    // The builder is constructed with null rather than this whenever the native-backed check
    // fails.
    GraphQLContextualCommentRelevantContextualRepliesConnection graphQLContextualCommentRelevantContextualRepliesConnection = isValidGraphServicesJNIModel() ? this : null;
    ContextualCommentRelevantRepliesBuilder contextualCommentRelevantRepliesBuilder = new ContextualCommentRelevantRepliesBuilder(graphQLContextualCommentRelevantContextualRepliesConnection);
    // Copies the nested contextual comment models into the builder.
    GraphQLModelHelper.copyNestedModels(contextualCommentRelevantRepliesBuilder, this, GraphQLContextualComment.class, 104993457, 1575959993);
    // Runs after copyNestedModels, so the builder it receives already reflects that step.
    return GraphQLModelHelper.buildImmutable(contextualCommentRelevantRepliesBuilder, GraphQLContextualCommentRelevantContextualRepliesConnection.class, "ContextualCommentRelevantContextualRepliesConnection", 440488121);
  }

  @Override
  public final BaseModelWithTree copyAsMutable() {
    GraphQLContextualCommentRelevantContextualRepliesConnection graphQLContextualCommentRelevantContextualRepliesConnection = isValidGraphServicesJNIModel() ? this : null;
    ContextualCommentRelevantRepliesBuilder contextualCommentRelevantRepliesBuilder = new ContextualCommentRelevantRepliesBuilder(graphQLContextualCommentRelevantContextualRepliesConnection);
    // The last argument, 1575959993, is the @ModelIdentity typeTag of GraphQLContextualComment,
    // and 104993457 is passed unchanged in both copy methods, so keep both numbers identical in
    // the two places.
    GraphQLModelHelper.copyNestedModels(contextualCommentRelevantRepliesBuilder, this, GraphQLContextualComment.class, 104993457, 1575959993);
    // Uses the same name and tag as copyAsImmutable, which also match getTypeName and
    // @ModelIdentity.
    return GraphQLModelHelper.buildMutable(contextualCommentRelevantRepliesBuilder, GraphQLContextualCommentRelevantContextualRepliesConnection.class, "ContextualCommentRelevantContextualRepliesConnection", 440488121);
  }

  @Override
  @Nullable
  @ImmutableGetter
  public final String getTypeName() {
    return "ContextualCommentRelevantContextualRepliesConnection";
  }
}
