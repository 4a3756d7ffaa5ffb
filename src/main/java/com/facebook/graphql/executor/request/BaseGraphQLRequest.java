package com.facebook.graphql.executor.request;

import com.facebook.common.fury.privacycontext.FbPrivacyContext;
import com.facebook.graphql.buildconfig.GraphQLBuildConfigs;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;

import javax.annotation.Nullable;

/**
 * What every graph-service request carries besides its query: the service that runs it and the
 * privacy context it is made in.
 */
public abstract class BaseGraphQLRequest<T> implements IGraphQLRequest<T> {
  public final QueryParams queryParams;
  @Nullable public FbPrivacyContext privacyContext;

  protected BaseGraphQLRequest(@GraphQLBuildConfigs String serviceKey) {
    queryParams = new QueryParams(serviceKey);
  }

  public BaseGraphQLRequest<T> setPrivacyContext(FbPrivacyContext privacyContext) {
    this.privacyContext = privacyContext;
    return this;
  }

  public static final class QueryParams {
    @GraphQLBuildConfigs public final String serviceKey;

    QueryParams(@GraphQLBuildConfigs String serviceKey) {
      this.serviceKey = serviceKey;
    }
  }
}
