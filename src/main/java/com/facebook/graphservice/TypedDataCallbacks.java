package com.facebook.graphservice;

import com.facebook.graphql.query.interfaces.IGraphQLQueryString;
import com.facebook.graphservice.interfaces.GraphQLService;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.TigonErrorWithSummaryException;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.tigon.TigonErrorException;

import javax.annotation.Nullable;

/**
 * Data callbacks of the graph service that hand each answer on as the query's model, and each
 * network error with the service's summary.
 */
public abstract class TypedDataCallbacks<T> implements GraphQLService.DataCallbacks {
  protected final IGraphQLQueryString queryString;

  public TypedDataCallbacks(IGraphQLQueryString queryString) {
    this.queryString = queryString;
  }

  public abstract void onModelUpdate(@Nullable T model, @Nullable Summary summary);

  public abstract void onError(Throwable error);

  @Override
  @SuppressWarnings("unchecked")
  public final void onUpdate(Tree results, @Nullable Summary summary) {
    onModelUpdate((T) results, summary);
  }

  @Override
  public final void onError(TigonErrorException e, @Nullable Summary summary) {
    onError((Throwable) new TigonErrorWithSummaryException(e, summary));
  }
}
