/*
 * Wraps a callable or runnable as a future that is scheduled by its owning task's deadline. The
 * delay is read live from the owning task's deadline and clock, so it follows any reschedule. Each
 * instance has a destructor that records whether a caller ever asked for the result; on completion
 * the destructor inspects the outcome so an unobserved failure can surface later. Periodic work
 * runs through runPeriodically, which resets the future instead of completing it.
 */
package com.facebook.wearable.common.executors;

import android.annotation.TargetApi;
import android.os.Build;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class DelayedFutureTask<T> extends FutureFinishNotifyTask<T> implements ScheduledFuture<T> {
  private final WearableTask wearableTask;
  private final ScheduledThreadPoolExecutorDestructor destructor;

  public DelayedFutureTask(WearableTask wearableTask, Callable<T> callable) {
    super(callable);
    this.wearableTask = wearableTask;
    this.destructor = new ScheduledThreadPoolExecutorDestructor(this);
  }

  public DelayedFutureTask(WearableTask wearableTask, Runnable runnable, @Nullable T result) {
    super(runnable, result);
    this.wearableTask = wearableTask;
    this.destructor = new ScheduledThreadPoolExecutorDestructor(this);
  }

  /**
   * Runs the body without setting a result and returns false if it threw or the future was
   * cancelled, so the owner knows whether to repeat.
   */
  public final boolean runPeriodically() {
    return super.runAndReset();
  }

  @Override
  public long getDelay(TimeUnit unit) {
    // Negative once the deadline has passed; e.g. deadline 5_000 ns and clock 7_000 ns give -2_000
    // ns, converted to the requested unit.
    return unit.convert(
        this.wearableTask.deadline.get() - this.wearableTask.clock.nanoTime(),
        TimeUnit.NANOSECONDS);
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  @Override
  public int compareTo(Delayed o) {
    Delayed d = (Delayed) o;
    long dt = getDelay(TimeUnit.NANOSECONDS);
    long dtd = d.getDelay(TimeUnit.NANOSECONDS);
    // Compares remaining delays only, so two tasks with equal deadlines compare equal here.
    return dt < dtd ? -1 : (dt == dtd ? 0 : 1);
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    // Marked before waiting, so the destructor treats any failure as seen by a caller.
    this.destructor.markGetCalled();
    return super.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    this.destructor.markGetCalled();
    return super.get(timeout, unit);
  }

  @Override
  protected void done() {
    super.done();
    // Listeners are notified first; the destructor then reads the finished outcome.
    this.destructor.checkFuture(this);
  }
}
