package com.facebook.graphservice.interfaces;

import com.facebook.graphql.query.interfaces.IGraphQLToken;
import com.facebook.tigon.TigonErrorException;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Runs queries against the graph: once (handleQuery) or as a subscription (fetchAndSubscribe). */
public interface GraphQLService {
  Token handleQuery(GraphQLQuery query, DataCallbacks callbacks, Executor executor);

  Token fetchAndSubscribe(GraphQLQuery query, DataCallbacks callbacks, Executor executor);

  interface Token extends IGraphQLToken {}

  interface DataCallbacks {
    void onUpdate(Tree results, @Nullable Summary summary);

    void onError(TigonErrorException e, @Nullable Summary summary);
  }

  /** How a query is to be run: whether it is a subscription, how old a cached answer may be, whether results are cached. */
  class ConfigHints {
    public boolean isSubscription;
    public long cacheTtlSeconds;
    public boolean cacheWrite = true;
    public boolean isMutation;
  }
}
