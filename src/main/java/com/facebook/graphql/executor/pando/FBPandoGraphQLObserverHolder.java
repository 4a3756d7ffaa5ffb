package com.facebook.graphql.executor.pando;

import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IGraphQLToken;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

/** Runs a request on Pando and delivers each of its results until the token is cancelled. */
public interface FBPandoGraphQLObserverHolder {
  <T> IGraphQLToken fetchAndSubscribe(
      PandoGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback, Executor executor);
}
