package com.facebook.crudolib.net;

import com.facebook.crudolib.netengine.HttpEngineRequestBody;
import com.facebook.crudolib.netengine.HttpEngineResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Builds {@link AppRequest}s and runs them on an OkHttp client. */
public class RequestFactory {
  private final OkHttpClient client;

  public RequestFactory(OkHttpClient client) {
    this.client = client;
  }

  public AppRequest.Builder newRequest(String friendlyName) {
    return new AppRequest.Builder(this, friendlyName);
  }

  void enqueue(final AppRequest request) {
    HttpEngineRequestBody body = request.body;
    RequestBody requestBody =
        body == null
            ? null
            : RequestBody.create(
                body.getContentType() == null ? null : MediaType.parse(body.getContentType()),
                body.getBytes());
    Request okRequest =
        new Request.Builder()
            .url(request.url)
            .method(request.method, requestBody)
            .tag(String.class, request.friendlyName)
            .build();
    client
        .newCall(okRequest)
        .enqueue(
            new Callback() {
              @Override
              public void onFailure(Call call, IOException e) {
                request.callback.onFailure(request, e);
              }

              @Override
              public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                  request.callback.onResponse(
                      request,
                      new HttpEngineResponse(
                          response.code(),
                          response.message(),
                          responseBody == null ? null : responseBody.byteStream()));
                } catch (IOException e) {
                  request.callback.onFailure(request, e);
                }
              }
            });
  }
}
