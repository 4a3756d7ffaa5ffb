package com.facebook.graphql.minimal.service.network;

import com.facebook.graphql.minimal.service.interfaces.IAppContextProvider;
import com.facebook.graphql.minimal.service.interfaces.ICall;
import com.facebook.graphql.minimal.service.interfaces.ICallback;
import com.facebook.graphql.minimal.service.interfaces.IResponse;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts the GraphQL form parameters to the app's GraphQL endpoint over OkHttp.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class OkHttpNetworkTransport {
  private final OkHttpClient httpClient;
  private final IAppContextProvider appContextProvider;

  public OkHttpNetworkTransport(OkHttpClient httpClient, IAppContextProvider appContextProvider) {
    this.httpClient = httpClient;
    this.appContextProvider = appContextProvider;
  }

  public final ICall newCall(ImmutableMap<String, String> params, ImmutableMap<String, String> headers) {
    FormBody.Builder body = new FormBody.Builder();
    for (Map.Entry<String, String> param : params.entrySet()) {
      body.add(param.getKey(), param.getValue());
    }
    Request.Builder request =
        new Request.Builder()
            .url(appContextProvider.getGraphQLUrl())
            .post(body.build())
            .header("User-Agent", appContextProvider.getUserAgent());
    String accessToken = appContextProvider.getAccessToken();
    if (accessToken != null) {
      request.header("Authorization", "OAuth " + accessToken);
    }
    for (Map.Entry<String, String> header : headers.entrySet()) {
      request.header(header.getKey(), header.getValue());
    }
    final Call call = httpClient.newCall(request.build());
    return new ICall() {
      @Override
      public void enqueue(final ICallback callback) {
        call.enqueue(
            new Callback() {
              @Override
              public void onFailure(Call failedCall, IOException e) {
                callback.onFailure(e);
              }

              @Override
              public void onResponse(Call call, final Response response) {
                callback.onResponse(
                    new IResponse() {
                      @Override
                      public IBody getBody() {
                        return new IBody() {
                          @Override
                          public String asString() throws IOException {
                            ResponseBody responseBody = response.body();
                            return responseBody == null ? "" : responseBody.string();
                          }
                        };
                      }
                    });
              }
            });
      }
    };
  }
}
