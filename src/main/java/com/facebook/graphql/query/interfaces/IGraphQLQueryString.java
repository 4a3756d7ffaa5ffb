package com.facebook.graphql.query.interfaces;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Implementations must tolerate use from several threads.
 */
@ThreadSafe
public interface IGraphQLQueryString<T> {

  /**
   * Add a parameter to this query.
   */
  public IGraphQLQueryString<T> addParam(String key, Object value);

  public boolean isClientOnly();

  public boolean isCacheable();

  public boolean isPersistable();

  public String getOperationName();

  public int getType();

  /** The model class, i.e. the result that this query will correspond to when it's returned. */
  @Nullable
  public Class<?> getResultClass();

  public String getOperationText();
}
