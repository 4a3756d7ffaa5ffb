/*
 * Mutation request that can also expose a model and a fallback model, each directly or as a
 * builder; any of the four may be null.
 */
package com.facebook.graphql.query.interfaces;

import com.facebook.graphql.modelutil.GraphQLModel;
import X.GraphQLModelBuilder;

import javax.annotation.Nullable;

public interface ILegacyMutationRequest<T> extends IMutationRequest<T> {

  @Nullable
  GraphQLModel getModel();

  @Nullable
  GraphQLModel getFallbackModel();

  @Nullable
  GraphQLModelBuilder getModelBuilder();

  @Nullable
  GraphQLModelBuilder getFallbackModelBuilder();
}
