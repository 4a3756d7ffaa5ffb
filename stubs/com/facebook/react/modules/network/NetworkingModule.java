// Stand-in for React Native's "Networking" module: runs the JS side's HTTP requests over OkHttp and reports them as device events (React Native core is not in the tree).
package com.facebook.react.modules.network;

import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

@ReactModule(name = "Networking")
public class NetworkingModule extends ReactContextBaseJavaModule {
  private final OkHttpClient client;
  private final Map<Integer, Call> requests = new HashMap<>();

  public NetworkingModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.client = OkHttpClientProvider.getOkHttpClient();
  }

  @Override
  public String getName() {
    return "Networking";
  }

  @ReactMethod
  public void sendRequest(
      String method,
      String url,
      double requestIdAsDouble,
      @Nullable ReadableArray headers,
      @Nullable ReadableMap data,
      String responseType,
      boolean useIncrementalUpdates,
      double timeoutAsDouble,
      boolean withCredentials) {
    final int requestId = (int) requestIdAsDouble;
    Request.Builder builder;
    try {
      builder = new Request.Builder().url(url);
    } catch (IllegalArgumentException e) {
      onRequestError(requestId, e.getMessage(), false);
      return;
    }
    Headers.Builder headersBuilder = new Headers.Builder();
    if (headers != null) {
      for (int i = 0; i < headers.size(); i++) {
        ReadableArray header = headers.getArray(i);
        headersBuilder.add(header.getString(0), header.getString(1));
      }
    }
    Headers requestHeaders = headersBuilder.build();
    String contentType = requestHeaders.get("content-type");
    MediaType mediaType = contentType == null ? null : MediaType.parse(contentType);
    RequestBody body = null;
    if (data != null && data.hasKey("string")) {
      body = RequestBody.create(mediaType, data.getString("string"));
    } else if (data != null && data.hasKey("base64")) {
      body = RequestBody.create(mediaType, Base64.decode(data.getString("base64"), Base64.DEFAULT));
    } else if (HttpMethod.requiresRequestBody(method.toUpperCase())) {
      body = RequestBody.create(mediaType, new byte[0]);
    }
    builder.headers(requestHeaders).method(method.toUpperCase(), body);

    OkHttpClient requestClient = client;
    if (timeoutAsDouble > 0) {
      requestClient = client.newBuilder().callTimeout((long) timeoutAsDouble, TimeUnit.MILLISECONDS).build();
    }
    final boolean base64Response = "base64".equals(responseType);
    Call call = requestClient.newCall(builder.build());
    synchronized (requests) {
      requests.put(requestId, call);
    }
    call.enqueue(
        new Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            removeRequest(requestId);
            if (!call.isCanceled()) {
              onRequestError(requestId, e.getMessage(), e instanceof SocketTimeoutException);
            }
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            removeRequest(requestId);
            WritableMap responseHeaders = Arguments.createMap();
            for (String name : response.headers().names()) {
              responseHeaders.putString(name, response.header(name));
            }
            WritableArray responseArgs = Arguments.createArray();
            responseArgs.pushInt(requestId);
            responseArgs.pushInt(response.code());
            responseArgs.pushMap(responseHeaders);
            responseArgs.pushString(response.request().url().toString());
            emit("didReceiveNetworkResponse", responseArgs);

            byte[] bytes = response.body() == null ? new byte[0] : response.body().bytes();
            WritableArray dataArgs = Arguments.createArray();
            dataArgs.pushInt(requestId);
            dataArgs.pushString(
                base64Response ? Base64.encodeToString(bytes, Base64.NO_WRAP) : new String(bytes, "UTF-8"));
            emit("didReceiveNetworkData", dataArgs);

            WritableArray completeArgs = Arguments.createArray();
            completeArgs.pushInt(requestId);
            completeArgs.pushNull();
            emit("didCompleteNetworkResponse", completeArgs);
          }
        });
  }

  @ReactMethod
  public void abortRequest(double requestIdAsDouble) {
    Call call = removeRequest((int) requestIdAsDouble);
    if (call != null) {
      call.cancel();
    }
  }

  @ReactMethod
  public void addListener(String eventName) {}

  @ReactMethod
  public void removeListeners(double count) {}

  @Override
  public void invalidate() {
    synchronized (requests) {
      for (Call call : requests.values()) {
        call.cancel();
      }
      requests.clear();
    }
    super.invalidate();
  }

  @Nullable
  private Call removeRequest(int requestId) {
    synchronized (requests) {
      return requests.remove(requestId);
    }
  }

  private void onRequestError(int requestId, @Nullable String error, boolean timedOut) {
    WritableArray args = Arguments.createArray();
    args.pushInt(requestId);
    args.pushString(error);
    args.pushBoolean(timedOut);
    emit("didCompleteNetworkResponse", args);
  }

  private void emit(String eventName, WritableArray args) {
    getReactApplicationContext().emitDeviceEvent(eventName, args);
  }
}
