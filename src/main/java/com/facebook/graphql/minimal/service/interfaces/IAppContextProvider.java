package com.facebook.graphql.minimal.service.interfaces;

import javax.annotation.Nullable;

/**
 * What every GraphQL HTTP request of the app carries: the endpoint, the access token and the
 * user agent.
 */
public interface IAppContextProvider {
  String getGraphQLUrl();

  @Nullable
  String getAccessToken();

  String getUserAgent();
}
