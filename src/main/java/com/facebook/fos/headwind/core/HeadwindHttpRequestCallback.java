package com.facebook.fos.headwind.core;

/**
 * Call exactly one method, once; any second call throws RuntimeException.
 */
public interface HeadwindHttpRequestCallback {
  void onError(@HeadwindErrorCode int result, Throwable cause);

  void onResponse(HeadwindHttpResponse response);
}
