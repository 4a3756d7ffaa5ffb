package com.facebook.graphql.minimal.request;

import com.facebook.graphql.query.interfaces.IGraphQLQueryParams;
import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphql.query.interfaces.IGraphQLRequestConfigurationTemplate;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * A request that MinimalGraphQLService sends by its operation name's persisted id.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinimalGraphQLRequest<T> implements IMutationRequest<T> {
  private final String operationName;
  private final IGraphQLQueryParams queryParams;
  private final Class<? extends T> modelClass;
  private final boolean isMutation;

  public MinimalGraphQLRequest(
      String operationName,
      IGraphQLQueryParams queryParams,
      Class<? extends T> modelClass,
      @Nullable IGraphQLRequestConfigurationTemplate configurationTemplate,
      boolean isMutation) {
    this.operationName = operationName;
    this.queryParams = queryParams;
    this.modelClass = modelClass;
    this.isMutation = isMutation;
  }

  @Override
  public final String getOperationName() {
    return operationName;
  }

  @Override
  public final IGraphQLQueryParams getQueryParams() {
    return queryParams;
  }

  /** None: the request goes by its operation name's persisted id. */
  @Override
  @Nullable
  public final IGraphQLQueryString<T> getQueryString() {
    return null;
  }

  @Override
  public final Class<? extends T> getModelClass() {
    return modelClass;
  }

  @Override
  public final boolean isMutation() {
    return isMutation;
  }

  @Override
  public final boolean allowsNonCriticalErrors() {
    return false;
  }
}
