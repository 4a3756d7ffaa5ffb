package com.facebook.graphql.minimal.result;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinimalGraphQLResult<T> implements IGraphQLResult<T> {
  @Nullable private final T result;
  private final DataFreshnessResult dataFreshness;

  public MinimalGraphQLResult(@Nullable T result, DataFreshnessResult dataFreshness) {
    this.result = result;
    this.dataFreshness = dataFreshness;
  }

  @Override
  @Nullable
  public final T getResult() {
    return result;
  }

  @Override
  public final DataFreshnessResult getDataFreshness() {
    return dataFreshness;
  }
}
