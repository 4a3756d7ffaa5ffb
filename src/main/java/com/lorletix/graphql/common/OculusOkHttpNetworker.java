/*
 * Adapts OkHttpNetworkTransport to the IOkHttpClient interface used by the GraphQL service layer.
 * The constructor builds the transport from the given OkHttpClient and app context provider, and
 * newCall forwards params and headers to it unchanged.
 */
package com.lorletix.graphql.common;

import com.facebook.graphql.minimal.service.interfaces.IAppContextProvider;
import com.facebook.graphql.minimal.service.interfaces.ICall;
import com.facebook.graphql.minimal.service.interfaces.IOkHttpClient;
import com.facebook.graphql.minimal.service.interfaces.IRequest;
import com.facebook.graphql.minimal.service.network.OkHttpNetworkTransport;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableMap;

import okhttp3.OkHttpClient;

/** Provides OkHttp networking for GraphQL calls. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OculusOkHttpNetworker
    implements IOkHttpClient<IRequest, Object, IRequest.IBody.IBuilder, IRequest.IHeaders.IBuilder, ICall> {

  /**
   * Set once in the constructor and not reassigned in this class, so every call goes through the
   * same transport and client.
   */
  private OkHttpNetworkTransport transport;

  public OculusOkHttpNetworker(
      OkHttpClient okHttpClient, IAppContextProvider appContextProvider) {
    this.transport = new OkHttpNetworkTransport(okHttpClient, appContextProvider);
  }

  @Override
  public final ICall newCall(
      ImmutableMap<String, String> params,
      ImmutableMap<String, String> headers) {
    // No checks or header changes happen here; the transport decides how params and headers become
    // a request.
    return this.transport.newCall(params, headers);
  }

}
