/*
 * Represents one scheduled unit of work with an absolute nanosecond deadline and a sequence number
 * that breaks ties. One-shot tasks run a plain runnable directly or wrap their work in a future;
 * periodic tasks use a future that is reset after each run. After a periodic run, reschedule moves
 * the deadline forward, either a period past the current time or a period past the previous
 * deadline, and takes a fresh sequence number so the task can be queued again. Queue and
 * comparator read the deadline while reschedule may change it.
 */
package com.facebook.wearable.common.executors;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class WearableTask<T> implements Runnable {
  public enum RepeatMode {
    NONE,
    FIXED_DELAY,
    FIXED_RATE
  }

  final AtomicLong deadline;
  /**
   * Volatile since reschedule writes it under the task's monitor while the comparator reads it
   * without locking.
   */
  volatile long sequenceNumber;

  final NanoClock clock;
  private final Runnable runnable;
  private final RepeatMode repeatMode;
  private final long period;

  /**
   * Null only for the plain-runnable constructor, and getFuture fails on such a task.
   */
  @Nullable private final DelayedFutureTask<T> delayedTask;

  /**
   * Set after each periodic run to whether it ended normally, and cleared by reschedule so one run
   * allows at most one reschedule.
   */
  @GuardedBy("this")
  private boolean canRepeat;

  public WearableTask(Runnable runnable, TimeUnit timeUnit, long sequenceNumber, NanoClock clock) {
    this.deadline = new AtomicLong();
    this.runnable = runnable;
    this.delayedTask = null;
    this.repeatMode = RepeatMode.NONE;
    this.period = 0;
    this.sequenceNumber = sequenceNumber;
    this.clock = clock;
    // toNanos(0) is zero, so the task is due as soon as it is created.
    this.deadline.set(clock.nanoTime() + timeUnit.toNanos(0));
  }

  public WearableTask(
      Runnable runnable,
      RepeatMode repeatMode,
      long initialDelay,
      long period,
      TimeUnit timeUnit,
      long sequenceNumber,
      NanoClock clock) {
    this.deadline = new AtomicLong();
    // Periodic construction requires a repeat mode; NONE fails here.
    Preconditions.checkArgument(repeatMode == RepeatMode.FIXED_DELAY || repeatMode == RepeatMode.FIXED_RATE);
    this.delayedTask = new DelayedFutureTask<T>(this, runnable, null);
    this.runnable = this.delayedTask;
    this.repeatMode = repeatMode;
    this.period = timeUnit.toNanos(period);
    this.sequenceNumber = sequenceNumber;
    this.clock = clock;
    this.deadline.set(clock.nanoTime() + timeUnit.toNanos(initialDelay));
  }

  public WearableTask(
      Runnable runnable,
      @Nullable T result,
      long initialDelay,
      TimeUnit timeUnit,
      long sequenceNumber,
      NanoClock clock) {
    this.deadline = new AtomicLong();
    this.delayedTask = new DelayedFutureTask<T>(this, runnable, result);
    this.runnable = this.delayedTask;
    this.repeatMode = RepeatMode.NONE;
    this.period = 0;
    this.sequenceNumber = sequenceNumber;
    this.clock = clock;
    this.deadline.set(clock.nanoTime() + timeUnit.toNanos(initialDelay));
  }

  public WearableTask(
      Callable<T> callable, long initialDelay, TimeUnit timeUnit, long sequenceNumber,
      NanoClock clock) {
    this.deadline = new AtomicLong();
    this.delayedTask = new DelayedFutureTask<T>(this, callable);
    this.runnable = this.delayedTask;
    this.repeatMode = RepeatMode.NONE;
    this.period = 0;
    this.sequenceNumber = sequenceNumber;
    this.clock = clock;
    this.deadline.set(clock.nanoTime() + timeUnit.toNanos(initialDelay));
  }

  @Override
  public void run() {
    switch (repeatMode) {
      case NONE:
        runnable.run();
        break;
      case FIXED_DELAY:
      case FIXED_RATE:
        Preconditions.checkNotNull(delayedTask);
        // False when the body threw or the future was cancelled, which stops further repeats.
        boolean canRepeat = delayedTask.runPeriodically();
        synchronized (this) {
          this.canRepeat = canRepeat;
        }
        break;
    }
  }

  public final synchronized boolean reschedule(SequenceGenerator sequence) {
    if (repeatMode != RepeatMode.FIXED_DELAY && repeatMode != RepeatMode.FIXED_RATE) {
      return false;
    }
    if (!canRepeat) {
      return false;
    }

    canRepeat = false;
    // The new number places this run behind tasks already queued with the same deadline.
    sequenceNumber = sequence.counter.getAndIncrement();
    switch (repeatMode) {
      case FIXED_DELAY:
        // Fixed delay: a reschedule at 1_000 ns with period 500 gives deadline 1_500, so the gap
        // starts from now.
        deadline.set(clock.nanoTime() + period);
        break;
      case FIXED_RATE:
        // Fixed rate: deadline 1_000 with period 500 becomes 1_500 even if the run ended later, so
        // the schedule does not drift and a late task is due at once.
        deadline.addAndGet(period);
        break;
    }
    return true;
  }

  public final ScheduledFuture<T> getFuture() {
    return Preconditions.checkNotNull(delayedTask);
  }
}
