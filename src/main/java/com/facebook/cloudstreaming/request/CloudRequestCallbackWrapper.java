/*
 * Delivers callback results on a chosen executor: each onSuccess or onError call submits a task
 * that calls the same method on the wrapped callback. The caller's thread returns without running
 * the callback.
 */
package com.facebook.cloudstreaming.request;

import com.facebook.cloudstreaming.rtccontroller.CloudStreamingException;

import java.util.concurrent.ExecutorService;

/** Forwards each callback to the wrapped callback on the given executor. */
public class CloudRequestCallbackWrapper<T> implements CloudRequestCallback<T> {
  private final CloudRequestCallback<T> callback;
  private final ExecutorService executor;

  public CloudRequestCallbackWrapper(
      CloudRequestCallback callback, ExecutorService executor) {
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public final void onSuccess(T res) {
    // The result is captured by the lambda and delivered whenever the executor runs the task.
    executor.execute(() -> callback.onSuccess(res));
  }

  @Override
  public final void onError(CloudStreamingException error) {
    executor.execute(() -> callback.onError(error));
  }
}
