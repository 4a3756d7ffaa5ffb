package com.facebook.common.concurrent;

import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/** A result that arrives later: completed once, read by waiting or by a task run on completion. */
public class CompletableFuture<T> {

  public interface OnCompleteTask<T> {
    void onComplete(@Nullable T result);
  }

  private final java.util.concurrent.CompletableFuture<T> delegate = new java.util.concurrent.CompletableFuture<>();

  /** Sets the result; false when one was already set. */
  public boolean complete(@Nullable T result) {
    return delegate.complete(result);
  }

  public void setResult(@Nullable T result) {
    complete(result);
  }

  public boolean isDone() {
    return delegate.isDone();
  }

  /** Waits for the result. */
  @Nullable
  public T getResult() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  /** Runs the task with the result once it is set (at once when it already is). */
  public CompletableFuture<T> whenComplete(OnCompleteTask<T> task) {
    delegate.thenAccept(task::onComplete);
    return this;
  }
}
