package com.facebook.graphql.minimal.service.interfaces;

import com.google.common.collect.ImmutableMap;

/**
 * Sends GraphQL form parameters with the given headers to the GraphQL endpoint.
 */
public interface IHttpClient {
  ICall createRequest(ImmutableMap<String, String> params, ImmutableMap<String, String> headers);
}
