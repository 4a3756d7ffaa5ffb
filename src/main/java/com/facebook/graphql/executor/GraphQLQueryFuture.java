package com.facebook.graphql.executor;

import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.google.common.util.concurrent.ListenableFuture;

/** The future of a query's result, kept with the request it answers. */
public class GraphQLQueryFuture<T> extends ListenableFutureWrapper<T> {
  public final IGraphQLRequest<?> request;

  public GraphQLQueryFuture(ListenableFuture<T> future, IGraphQLRequest<?> request) {
    super(future);
    this.request = request;
  }
}
