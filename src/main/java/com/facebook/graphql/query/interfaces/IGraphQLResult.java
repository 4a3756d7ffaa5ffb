package com.facebook.graphql.query.interfaces;

import com.facebook.datafreshness.DataFreshnessResult;

import javax.annotation.Nullable;

/**
 * A wrapper for the result of GraphQL calls, together with its {@link DataFreshnessResult}.
 */
public interface IGraphQLResult<T> {
  /**
   * May return null, so check it before use.
   */
  @Nullable
  T getResult();

  DataFreshnessResult getDataFreshness();
}
