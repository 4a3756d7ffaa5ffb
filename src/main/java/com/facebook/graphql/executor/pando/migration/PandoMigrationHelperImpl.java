package com.facebook.graphql.executor.pando.migration;

import com.facebook.graphql.executor.PandoMigrationHelper;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.kinject.KInjector;
import com.facebook.pando.PandoGraphQLRequest;

import javax.annotation.Nullable;

/**
 * Decides which requests run on Pando. The app builds no Pando execution service (nothing
 * constructs the primary-execution bridges), so every request stays on the graph service.
 */
public class PandoMigrationHelperImpl implements PandoMigrationHelper {

  public PandoMigrationHelperImpl(KInjector kinjector) {}

  @Override
  @Nullable
  public <T> PandoGraphQLRequest<T> toPandoRequest(IGraphQLRequest<T> graphQLRequest) {
    return null;
  }
}
