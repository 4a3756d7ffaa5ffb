package com.facebook.crudolib.net;

import com.facebook.crudolib.netengine.HttpEngineRequestBody;

import javax.annotation.Nullable;

/** A request handed to a {@link RequestFactory}: built by {@link Builder}, sent by its send(). */
public final class AppRequest {
  public final String friendlyName;
  public final String url;
  public final String method;
  public final @Nullable HttpEngineRequestBody body;
  final AppRequestCallback callback;

  private AppRequest(Builder builder) {
    friendlyName = builder.friendlyName;
    url = builder.url;
    method = builder.method;
    body = builder.body;
    callback = builder.callback;
  }

  public static final class Builder {
    private final RequestFactory factory;
    private final String friendlyName;
    private @Nullable String url;
    private String method = "GET";
    private @Nullable HttpEngineRequestBody body;
    private @Nullable AppRequestCallback callback;

    Builder(RequestFactory factory, String friendlyName) {
      this.factory = factory;
      this.friendlyName = friendlyName;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setMethod(String method, @Nullable HttpEngineRequestBody body) {
      this.method = method;
      this.body = body;
      return this;
    }

    public Builder setCallback(AppRequestCallback callback) {
      this.callback = callback;
      return this;
    }

    /** Sends the request asynchronously; the callback runs on the client's dispatcher thread. */
    public AppRequest send() {
      if (url == null || callback == null) {
        throw new IllegalStateException("url and callback are required");
      }
      AppRequest request = new AppRequest(this);
      factory.enqueue(request);
      return request;
    }
  }
}
