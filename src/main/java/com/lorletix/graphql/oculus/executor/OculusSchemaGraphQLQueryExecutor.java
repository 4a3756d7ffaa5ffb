package com.lorletix.graphql.oculus.executor;

import android.content.Context;

import com.facebook.graphql.minimal.service.MinimalGraphQLService;
import com.facebook.graphql.minimal.service.interfaces.IHttpClient;
import com.facebook.graphql.query.interfaces.IPersistedQueryProvider;
import com.facebook.infer.annotation.Nullsafe;

/**
 * Runs the app's persisted operations of the Oculus schema over the given HTTP client.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OculusSchemaGraphQLQueryExecutor extends MinimalGraphQLService {

  public OculusSchemaGraphQLQueryExecutor(
      IHttpClient httpClient, IPersistedQueryProvider persistedQueryProvider) {
    super(httpClient, persistedQueryProvider);
  }

  public static OculusSchemaGraphQLQueryExecutor create(IHttpClient httpClient, Context context) {
    return new OculusSchemaGraphQLQueryExecutor(
        httpClient, OculusSchemaPersistedQueryProvider.fromAssets(context));
  }
}
