package com.facebook.graphql.query.interfaces;

/**
 * One GraphQL operation with its variables and the model class its data is read into.
 */
public interface IGraphQLRequest<T> {
  String getOperationName();

  IGraphQLQueryParams getQueryParams();

  Class<? extends T> getModelClass();

  IGraphQLQueryString<T> getQueryString();

  /** What tracing records of this request: its operation name. */
  default String getTraceInfo() {
    return getOperationName();
  }

  boolean isMutation();

  boolean allowsNonCriticalErrors();
}
