/*
 * Converts a FeedbackUnifiedReactorsConnection model into an immutable or mutable tree. Each
 * conversion creates a fresh builder, fills it through populateConnection, and then hands it to
 * GraphQLModelHelper with this class, the type name and the tag -1806029636 that matches
 * @ModelIdentity. The builder is local to each call, so the two conversions share no state beyond
 * this model.
 */
package com.facebook.graphql.model;

import support.FeedbackUnifiedReactorsConnectionBuilder;
import support.GraphQLModel;
import support.GraphQLModelHelper;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.ModelIdentity;

import javax.annotation.Nullable;

@GeneratedGraphQL
@ModelIdentity(typeTag = -1806029636)
public final class GraphQLFeedbackUnifiedReactorsConnection extends BaseModelWithTree implements GraphQLModel {

  @DoNotStrip
  public GraphQLFeedbackUnifiedReactorsConnection(int typeTag, @Nullable int[] fieldKeys) {
    super(typeTag, fieldKeys);
  }

  @Override
  public final BaseModelWithTree toImmutableTree() {
    // The builder takes this model as its source only when isValidGraphServicesJNIModel() returns
    // true; otherwise it is given null.
    FeedbackUnifiedReactorsConnectionBuilder feedbackUnifiedReactorsConnectionBuilder =
        new FeedbackUnifiedReactorsConnectionBuilder(
            isValidGraphServicesJNIModel() ? this : null);
    // populateConnection must run before buildImmutableTree, because the build step reads the
    // builder this call has just filled from this model.
    GraphQLModelHelper.populateConnection(feedbackUnifiedReactorsConnectionBuilder, this);
    return GraphQLModelHelper.buildImmutableTree(
        feedbackUnifiedReactorsConnectionBuilder,
        GraphQLFeedbackUnifiedReactorsConnection.class,
        "FeedbackUnifiedReactorsConnection",
        -1806029636);
  }

  /**
   * Follows the same steps as toImmutableTree in the same order; only the final helper call
   * differs.
   */
  @Override
  public final BaseModelWithTree toMutableTree() {
    FeedbackUnifiedReactorsConnectionBuilder feedbackUnifiedReactorsConnectionBuilder =
        new FeedbackUnifiedReactorsConnectionBuilder(
            isValidGraphServicesJNIModel() ? this : null);
    GraphQLModelHelper.populateConnection(feedbackUnifiedReactorsConnectionBuilder, this);
    return GraphQLModelHelper.buildMutableTree(
        feedbackUnifiedReactorsConnectionBuilder,
        GraphQLFeedbackUnifiedReactorsConnection.class,
        "FeedbackUnifiedReactorsConnection",
        -1806029636);
  }

  @Override
  @ImmutableGetter
  @Nullable
  public final String getTypeName() {
    return "FeedbackUnifiedReactorsConnection";
  }

}
