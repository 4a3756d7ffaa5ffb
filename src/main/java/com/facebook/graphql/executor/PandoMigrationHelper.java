package com.facebook.graphql.executor;

import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.pando.PandoGraphQLRequest;

import javax.annotation.Nullable;

/**
 * Converts a GraphQL request into a Pando request, or returns null.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PandoMigrationHelper {
  /**
   * Implementations return null when the request cannot be converted; callers must handle that
   * case.
   */
  @Nullable
  <T> PandoGraphQLRequest<T> toPandoRequest(final IGraphQLRequest<T> graphQLRequest);
}
