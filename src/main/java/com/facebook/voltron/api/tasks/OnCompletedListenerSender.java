/*
 * Pairs one completion listener with the executor that must run it. dispatch queues a
 * NotifyListenerTask, which reads the listener again under the shared lock. Nothing is queued when
 * no listener reference is set.
 */
package com.facebook.voltron.api.tasks;

import com.facebook.infer.annotation.Nullsafe;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

@Nullsafe(Nullsafe.Mode.LOCAL)
class OnCompletedListenerSender<TResult> {
  private final Executor executor;

  /**
   * Monitor shared with NotifyListenerTask; both listener references are read while holding it.
   */
  final Object lock = new Object();
  @GuardedBy("mLock")
  @Nullable
  OnCompletedListener<TResult> listener;
  @Nullable
  @GuardedBy("mLock")
  WeakReference<OnCompletedListener<TResult>> weakListener;

  /**
   * Both arguments are required; a null listener is reported before a null executor.
   */
  public OnCompletedListenerSender(
      Executor executor, OnCompletedListener<TResult> onCompletedListener) {
    if (onCompletedListener == null) {
      throw new IllegalArgumentException("listener is null");
    } else if (executor == null) {
      throw new IllegalArgumentException("executor is null");
    } else {
      this.executor = executor;
      this.listener = onCompletedListener;
    }
  }

  public final void dispatch(Task<TResult> TResultTask) {
    synchronized (this.lock) {
      // if both are null, there is nobody left to notify.
      if (this.listener == null && this.weakListener == null) {
        return;
      }
    }
    // Runs outside the lock, so the executor is never called while the lock is held. The listener
    // is looked up again when the queued task runs.
    this.executor.execute(new NotifyListenerTask<>(this, TResultTask));
  }
}
