/*
 * Extends the standard future task so other objects can be told once it finishes, whether by
 * cancellation, exception or normal return. The listener list and finished flag are guarded by the
 * task's own monitor; a tracker adds itself there, or handles the task directly when the flag is
 * already set.
 */
package com.facebook.wearable.common.executors;

import com.facebook.annotations.OkToExtend;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class FutureFinishNotifyTask<T> extends FutureTask<T> {
  public FutureFinishNotifyTask(Callable<T> callable) {
    super(callable);
  }

  public FutureFinishNotifyTask(Runnable runnable, @Nullable T result) {
    super(runnable, result);
  }

  @GuardedBy("this")
  boolean finished;

  @Nullable @GuardedBy("this")
  List<FutureFinished> finishListeners;

  @ThreadSafe
  public interface FutureFinished {
    void onFinished(Future<?> future);
  }

  @Override
  protected void done() {
    super.done();

    List<FutureFinished> listeners;

    synchronized (this) {
      // done must run once per task; a second call fails this check.
      Preconditions.checkState(!finished);
      finished = true;
      listeners = finishListeners;
      if (listeners == null) {
        return;
      }
      finishListeners = null;
    }

    // Listeners run after the monitor is released, so their code does not execute while holding
    // this task's lock.
    for (FutureFinished listener : listeners) {
      listener.onFinished(this);
    }
  }
}
