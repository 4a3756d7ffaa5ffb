/*
 * Wraps a Callable or Runnable in a FutureTask that is also a Guava ListenableFuture. Listeners
 * added through addListener wait in an ExecutionList, and done() runs them when the task
 * completes, is cancelled or fails. The task keeps only weak references to the wrapped work, so
 * getInnerRunnable reports the original callable or runnable while it is still reachable.
 */
package com.facebook.common.executors;

import com.facebook.common.runnablename.ProvidesInnerRunnable;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbListenableFutureTask<V> extends FutureTask<V>
    implements ProvidesInnerRunnable, ListenableFuture<V> {
  private final ExecutionList listeners = new ExecutionList();

  /**
   * Each constructor sets exactly one of these two and leaves the other null. Being weak, neither
   * reference keeps the wrapped work reachable.
   */
  private final @Nullable WeakReference<Callable<V>> callableRef;
  private final @Nullable WeakReference<Runnable> runnableRef;

  FbListenableFutureTask(Callable<V> callable) {
    super(callable);
    this.callableRef = new WeakReference<>(callable);
    this.runnableRef = null;
  }

  FbListenableFutureTask(Runnable runnable, @Nullable V result) {
    super(runnable, result);
    this.callableRef = null;
    this.runnableRef = new WeakReference<>(runnable);
  }

  public static <V> FbListenableFutureTask<V> create(Callable<V> callable) {
    return new FbListenableFutureTask<V>(callable);
  }

  public static <V> FbListenableFutureTask<V> create(
      Runnable runnable, @Nullable V result) {
    return new FbListenableFutureTask<V>(runnable, result);
  }

  @Override
  public void addListener(Runnable listener, Executor exec) {
    listeners.add(listener, exec);
  }

  @Override
  protected void done() {
    listeners.execute();
  }

  /**
   * Checks the callable first, then the runnable. Returns this task when neither field is set or
   * its referent has been collected.
   */
  @Override
  public final Object getInnerRunnable() {
    @Nullable Callable<V> callable =
        callableRef != null ? callableRef.get() : null;
    if (callable != null) {
      return callable;
    } else {
      @Nullable Runnable runnable =
          runnableRef != null ? runnableRef.get() : null;
      if (runnable != null) {
        return runnable;
      } else {
        return this;
      }
    }
  }
}
