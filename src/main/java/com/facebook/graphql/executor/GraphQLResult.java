package com.facebook.graphql.executor;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphservice.interfaces.Summary;

import javax.annotation.Nullable;

/** One answer of the graph service: the model, what the service told of it, where it came from and when it arrived. */
public class GraphQLResult<T> implements IGraphQLResult<T> {
  @Nullable public final T data;
  @Nullable public final Summary summary;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public GraphQLResult(
      @Nullable T data, @Nullable Summary summary, DataFreshnessResult freshness, long clientTimeMs) {
    this.data = data;
    this.summary = summary;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }

  @Override
  @Nullable
  public final T getResult() {
    return data;
  }

  @Override
  public final DataFreshnessResult getDataFreshness() {
    return freshness;
  }

  /** Makes a copy of a result that holds other data: the same summary, freshness and arrival time. */
  public static class Builder<T> {
    private final GraphQLResult<?> source;
    @Nullable private final T data;

    private Builder(GraphQLResult<?> source, @Nullable T data) {
      this.source = source;
      this.data = data;
    }

    public static <T> Builder<T> from(GraphQLResult<?> source, @Nullable T data) {
      return new Builder<>(source, data);
    }

    public GraphQLResult<T> build() {
      return new GraphQLResult<>(data, source.summary, source.freshness, source.clientTimeMs);
    }
  }
}
