/*
 * Forwards every ListenableFuture call to the wrapped future with no added behaviour. Because the
 * constructor is protected, it is built from subclasses or from within the package, which can
 * override single methods.
 */
package com.facebook.graphql.executor;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@Nullsafe(Nullsafe.Mode.LOCAL)
class ListenableFutureWrapper<T> implements ListenableFuture<T> {
  /**
   * Every state change and result comes from this future, so cancelling the wrapper cancels the
   * delegate.
   */
  private final ListenableFuture<T> delegate;

  protected ListenableFutureWrapper(ListenableFuture<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addListener(Runnable r, Executor executor) {
    delegate.addListener(r, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }
}
