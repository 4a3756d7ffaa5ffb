package com.facebook.tigon.iface;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class TigonRequestBuilder {
  public String url;
  public String method;
  public int connectTimeout;
  public HttpPriority priority = new HttpPriority();
  public boolean autoRetry;
  public boolean autoRedirect;
  public long loggingId;
  public int loggingFlags;
  @Nullable public String biloURL;
  public int suppressResponse;
  public long timeAtOrigin;
  private long totalTimeout;
  private long responseReadTimeout;
  private long idleTimeout;
  private final Map<String, String> headers = new LinkedHashMap<>();
  private final Map<TigonRequestLayers.LayerInfo<?>, Object> layers = new HashMap<>();

  public TigonRequestBuilder addHeader(String name, String value) {
    headers.put(name, value);
    return this;
  }

  public TigonRequestBuilder setTimeout(long totalTimeout) {
    this.totalTimeout = totalTimeout;
    return this;
  }

  public TigonRequestBuilder setResponseReadTimeout(long responseReadTimeout) {
    this.responseReadTimeout = responseReadTimeout;
    return this;
  }

  public TigonRequestBuilder setIdleTimeout(long idleTimeout) {
    this.idleTimeout = idleTimeout;
    return this;
  }

  /** A null info leaves the layer out. */
  public <T> TigonRequestBuilder addLayerInformation(TigonRequestLayers.LayerInfo<T> layer, @Nullable T info) {
    if (info != null) {
      layers.put(layer, info);
    }
    return this;
  }

  public TigonRequest build() {
    return new Request(this);
  }

  private static final class Request implements TigonRequest {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final int connectTimeout;
    private final HttpPriority priority;
    private final boolean autoRetry;
    private final boolean autoRedirect;
    private final long totalTimeout;
    private final long responseReadTimeout;
    private final long idleTimeout;
    private final long loggingId;
    private final int loggingFlags;
    @Nullable private final String biloURL;
    private final int suppressResponse;
    private final long timeAtOrigin;
    private final Map<TigonRequestLayers.LayerInfo<?>, Object> layers;

    Request(TigonRequestBuilder b) {
      url = b.url;
      method = b.method;
      headers = Collections.unmodifiableMap(new LinkedHashMap<>(b.headers));
      connectTimeout = b.connectTimeout;
      priority = b.priority;
      autoRetry = b.autoRetry;
      autoRedirect = b.autoRedirect;
      totalTimeout = b.totalTimeout;
      responseReadTimeout = b.responseReadTimeout;
      idleTimeout = b.idleTimeout;
      loggingId = b.loggingId;
      loggingFlags = b.loggingFlags;
      biloURL = b.biloURL;
      suppressResponse = b.suppressResponse;
      timeAtOrigin = b.timeAtOrigin;
      layers = new HashMap<>(b.layers);
    }

    @Override public String url() { return url; }
    @Override public String method() { return method; }
    @Override public Map<String, String> headers() { return headers; }
    @Override public int connectTimeout() { return connectTimeout; }
    @Override public HttpPriority httpPriority() { return priority; }
    @Override public boolean autoRetryEnabled() { return autoRetry; }
    @Override public boolean autoRedirectEnabled() { return autoRedirect; }
    @Override public long totalTimeout() { return totalTimeout; }
    @Override public long responseReadTimeout() { return responseReadTimeout; }
    @Override public long idleTimeout() { return idleTimeout; }
    @Override public long loggingId() { return loggingId; }
    @Override public int loggingFlags() { return loggingFlags; }
    @Override @Nullable public String biloURL() { return biloURL; }
    @Override public int suppressResponse() { return suppressResponse; }
    @Override public long timeAtOrigin() { return timeAtOrigin; }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getLayerInformation(TigonRequestLayers.LayerInfo<T> layer) {
      return (T) layers.get(layer);
    }
  }
}
