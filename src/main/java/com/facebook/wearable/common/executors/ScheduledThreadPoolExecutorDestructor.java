/*
 * Records one future's failure and whether anyone called get on it, registering itself with the
 * destructor manager against that future. checkFuture runs on completion and stores the
 * exception's cause; targetDestructed later throws it wrapped if no get call was marked, so a
 * failure nobody retrieved is not silently dropped. All state is read and written under this
 * object's monitor.
 */
package com.facebook.wearable.common.executors;

import android.annotation.SuppressLint;

import com.facebook.common.phantomdestructors.Destructor;
import com.facebook.common.phantomdestructors.DestructorManager;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ScheduledThreadPoolExecutorDestructor implements Destructor {
  private boolean getCalled;
  private boolean suppressErrors;

  @Nullable private Throwable failure;

  public ScheduledThreadPoolExecutorDestructor(Future<?> future) {
    this.getCalled = false;
    this.suppressErrors = true;
    this.failure = null;
    DestructorManager.register(future, this);
  }

  public final synchronized void markGetCalled() {
    this.getCalled = true;
  }

  @Override
  public synchronized void targetDestructed() {
    if (!this.getCalled && this.failure != null) {
      throw new RuntimeException("Unhandled exception in thread pool", this.failure);
    }
  }

  @SuppressLint("CatchGeneralException")
  public final synchronized void checkFuture(Future<?> future) {
    if (future.isCancelled() || !future.isDone()) {
      return;
    }

    // future.get below goes through the task's get override, which marks the flag; saving here and
    // restoring at the end keeps only outside callers counted.
    boolean getCalledBefore = this.getCalled;

    try {
      // The future is done at this point, so this does not block.
      future.get();
    } catch (ExecutionException ee) {
      @Nullable Throwable cause = ee.getCause();
      if (cause != null) {
        this.failure = cause;
      }
    } catch (Exception ex) {
      // Do nothing
    }

    if (!this.suppressErrors && this.failure != null) {
      throw new RuntimeException((Throwable) this.failure);
    }

    this.getCalled = getCalledBefore;
  }
}
