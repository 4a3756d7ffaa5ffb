package com.lorletix.graphql.oculus.okhttp;

import com.facebook.graphql.minimal.service.interfaces.IAppContextProvider;
import com.facebook.graphql.minimal.service.interfaces.ICall;
import com.facebook.graphql.minimal.service.interfaces.IHttpClient;
import com.facebook.graphql.minimal.service.network.OkHttpNetworkTransport;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

/**
 * Sends the app's GraphQL requests to its GraphQL URL with its access token and user agent. The
 * system property graphql.endpoint, when set, replaces the URL (e.g. a loopback test server).
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OculusSchemaOkHttpNetworker implements IHttpClient, IAppContextProvider {
  public static final String ENDPOINT_PROPERTY = "graphql.endpoint";

  private final OkHttpNetworkTransport transport;
  private final String graphQLUrl;
  @Nullable private final String accessToken;
  @Nullable private final ImmutableMap<String, String> extraHeaders;
  private final String userAgent;

  public OculusSchemaOkHttpNetworker(
      OkHttpClient httpClient,
      String graphQLUrl,
      @Nullable String accessToken,
      @Nullable ImmutableMap<String, String> extraHeaders,
      String userAgent) {
    String endpoint = System.getProperty(ENDPOINT_PROPERTY);
    this.graphQLUrl = endpoint != null && !endpoint.isEmpty() ? endpoint : graphQLUrl;
    this.accessToken = accessToken;
    this.extraHeaders = extraHeaders;
    this.userAgent = userAgent;
    this.transport = new OkHttpNetworkTransport(httpClient, this);
  }

  @Override
  public final ICall createRequest(
      ImmutableMap<String, String> params, ImmutableMap<String, String> headers) {
    if (extraHeaders != null) {
      headers =
          ImmutableMap.<String, String>builder().putAll(extraHeaders).putAll(headers).buildKeepingLast();
    }
    return transport.newCall(params, headers);
  }

  @Override
  public final String getGraphQLUrl() {
    return graphQLUrl;
  }

  @Override
  @Nullable
  public final String getAccessToken() {
    return accessToken;
  }

  @Override
  public final String getUserAgent() {
    return userAgent;
  }
}
