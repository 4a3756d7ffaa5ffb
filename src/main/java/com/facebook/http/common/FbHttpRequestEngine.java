package com.facebook.http.common;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The gateway into the HTTP engine.
 */
public interface FbHttpRequestEngine {
  /**
   * Executes the given FbHttpRequest, and returns a Future for its result.
   */
  <T> ListenableFuture<T> submit(FbHttpRequest<T> request);

  /**
   * Returns nothing, so callers cannot wait on cancellation through this call.
   */
  void cancelAll();
}
