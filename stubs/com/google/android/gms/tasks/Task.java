// Stand-in for Play services' Task: the finished result or failure of a service call.
package com.google.android.gms.tasks;

import javax.annotation.Nullable;

public final class Task<T> {
  @Nullable private final T result;
  @Nullable private final Exception exception;

  private Task(@Nullable T result, @Nullable Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  public static <T> Task<T> forException(Exception exception) {
    return new Task<>(null, exception);
  }

  @Nullable
  public T getResult() {
    return result;
  }

  @Nullable
  public Exception getException() {
    return exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  /** The task is already finished, so the listener runs at once. */
  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
