package com.facebook.fos.headersv2.core;

import javax.annotation.Nullable;

/** Receives the outcome of one carrier-headers HTTP request: its body and status, or the error. */
public interface HeadersResponseListener {
  void onResponse(@Nullable String responseBody, int statusCode);

  void onError(Throwable error, int statusCode);
}
