/*
 * Wraps a callable or runnable as a listenable future task and reports to a destructor object
 * bound to the task whenever a result is requested or the task completes. Each constructor creates
 * that destructor, both get overloads notify it before delegating, and done notifies it after the
 * superclass finishes.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;

import com.facebook.common.combinedthreadpool.util.FbScheduledThreadPoolExecutorDestructor;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

/**
 * A listenable future task that tells its {@link FbScheduledThreadPoolExecutorDestructor}
 * when its result is read and when it is done.
 *
 * @see FbScheduledThreadPoolExecutorDestructor
 * @see FbListenableFutureTask
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class FbErrorTrackingListenableFutureTask<V> extends FbListenableFutureTask<V> {

  /**
   * Set in every constructor, since get and done use it without a null check.
   */
  private final FbScheduledThreadPoolExecutorDestructor destructor;

  public FbErrorTrackingListenableFutureTask(Callable<V> callable) {
    super(callable);
    destructor = new FbScheduledThreadPoolExecutorDestructor(this);
  }

  public FbErrorTrackingListenableFutureTask(Runnable runnable, @Nullable V v) {
    super(runnable, v);
    destructor = new FbScheduledThreadPoolExecutorDestructor(this);
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    // Notified before the superclass call, so the request is recorded even if get blocks or
    // throws.
    destructor.onGetCalled();
    return super.get();
  }

  @Override
  @SuppressLint("CatchGeneralException")
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    destructor.onGetCalled();
    return super.get(timeout, unit);
  }

  @Override
  protected void done() {
    super.done();
    // Runs after the superclass's own completion handling.
    destructor.onTaskDone(this);
  }
}
