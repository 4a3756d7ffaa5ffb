package com.facebook.graphql.executor;

import com.facebook.graphql.executor.request.BaseGraphQLRequest;
import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLQueryParams;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/**
 * A request for one typed query string, with how its result may be taken from and written to the
 * cache.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GraphQLRequest<T> extends BaseGraphQLRequest<T> {
  private final TypedGraphQLQueryString<T> query;
  private long cacheAgeMs = Long.MAX_VALUE;
  private boolean cacheWrite = true;

  private GraphQLRequest(TypedGraphQLQueryString<T> query) {
    super(query.buildConfig);
    this.query = query;
  }

  public static <T> GraphQLRequest<T> create(TypedGraphQLQueryString<T> query) {
    return new GraphQLRequest<>(query);
  }

  public final TypedGraphQLQueryString<T> getQuery() {
    return query;
  }

  /** The oldest cached result, in milliseconds, this request accepts; 0 always asks the server. */
  public final GraphQLRequest<T> setCacheAgeMs(long cacheAgeMs) {
    this.cacheAgeMs = cacheAgeMs;
    return this;
  }

  public final long getCacheAgeMs() {
    return cacheAgeMs;
  }

  public final GraphQLRequest<T> setCacheWrite(boolean cacheWrite) {
    this.cacheWrite = cacheWrite;
    return this;
  }

  public final boolean isCacheWrite() {
    return cacheWrite;
  }

  @Override
  public final String getOperationName() {
    return query.getOperationName();
  }

  @Override
  public final TypedGraphQLQueryString<T> getQueryString() {
    return query;
  }

  @Override
  public final IGraphQLQueryParams getQueryParams() {
    return new IGraphQLQueryParams() {
      @Override
      public Map<String, Object> toMap() {
        return query.paramSet.getParamsMap();
      }
    };
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Class<? extends T> getModelClass() {
    return (Class<? extends T>) query.getResultClass();
  }

  @Override
  public final boolean isMutation() {
    return query.isMutation();
  }

  @Override
  public final boolean allowsNonCriticalErrors() {
    return false;
  }
}
