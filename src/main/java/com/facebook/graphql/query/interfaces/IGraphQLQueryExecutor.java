/*
 * Contract for executing an IGraphQLRequest and reporting its IGraphQLResult through a Guava
 * FutureCallback, with an overload that also takes an Executor.
 */
package com.facebook.graphql.query.interfaces;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

public interface IGraphQLQueryExecutor {
  public <T> void execute(
      IGraphQLRequest<T> clientRequest, FutureCallback<IGraphQLResult<T>> futureCallback);

  public <T> void execute(
      IGraphQLRequest<T> clientRequest,
      FutureCallback<IGraphQLResult<T>> futureCallback,
      Executor executor);
}
