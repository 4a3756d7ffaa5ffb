package com.facebook.tigon.iface;

import java.util.Map;

import javax.annotation.Nullable;

/** An HTTP request as the Tigon stack carries it, with its optional request layers. */
public interface TigonRequest {
  String url();

  String method();

  Map<String, String> headers();

  int connectTimeout();

  HttpPriority httpPriority();

  boolean autoRetryEnabled();

  boolean autoRedirectEnabled();

  long totalTimeout();

  long responseReadTimeout();

  long idleTimeout();

  long loggingId();

  int loggingFlags();

  @Nullable
  String biloURL();

  int suppressResponse();

  long timeAtOrigin();

  @Nullable
  <T> T getLayerInformation(TigonRequestLayers.LayerInfo<T> layer);
}
