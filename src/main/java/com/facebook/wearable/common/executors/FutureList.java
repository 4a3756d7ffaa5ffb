/*
 * Collects futures as they finish, so a caller can start several tasks and take them in completion
 * order. track puts a task in the pending list and either registers as its finish listener or, if
 * it is already done, moves it to the completed queue at once. onFinished moves a task from
 * pending to completed and wakes one waiter; the poll and await methods take from completed under
 * the same lock. cancelAll cancels what is still pending.
 */
package com.facebook.wearable.common.executors;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class FutureList<T> implements FutureFinishNotifyTask.FutureFinished {
  private final ReentrantLock lock = new ReentrantLock();

  @GuardedBy("mLock")
  private final ArrayList<Future<T>> pending;

  @GuardedBy("mLock")
  private final Queue<Future<T>> completed;

  @GuardedBy("mLock")
  private final Condition notEmpty = lock.newCondition();

  /**
   * The hint only presizes both collections; more tasks than this still fit.
   */
  public FutureList(int capacityHint) {
    this.pending = new ArrayList<>(capacityHint);
    this.completed = new ArrayDeque<Future<T>>(capacityHint);
  }

  public final void track(FutureFinishNotifyTask<T> future) {
    lock.lock();
    try {
      pending.add(future);
      // Checking finished under the task's monitor closes the race with done: either done sees
      // this listener in the list, or this thread sees the flag set and handles the task itself.
      synchronized (future) {
        if (!future.finished) {
          if (future.finishListeners == null) {
            future.finishListeners = new ArrayList<FutureFinishNotifyTask.FutureFinished>();
          }
          future.finishListeners.add(this);
          return;
        }
      }
      // Already finished: move it straight to the completed queue.
      onFinished(future);
    } finally {
      lock.unlock();
    }
  }

  @Nullable
  public final Future<T> pollCompleted() {
    lock.lock();
    try {
      return completed.poll();
    } finally {
      lock.unlock();
    }
  }

  @Nullable
  public final Future<T> pollCompletedWithTimeout(long timeout, TimeUnit unit)
      throws InterruptedException {
    // awaitNanos returns the time left, so the budget shrinks with each wakeup; a zero or negative
    // timeout just polls once.
    long nanos = unit.toNanos(timeout);
    lock.lock();
    try {
      for (; ; ) {
        Future<T> firstExtant = completed.poll();
        if (firstExtant != null) {
          return firstExtant;
        }
        if (nanos <= 0) {
          return null;
        }
        nanos = notEmpty.awaitNanos(nanos);
      }
    } finally {
      lock.unlock();
    }
  }

  public final Future<T> awaitCompleted() throws InterruptedException {
    lock.lock();
    try {
      for (; ; ) {
        Future<T> firstExtant = completed.poll();
        if (firstExtant != null) {
          return firstExtant;
        }
        notEmpty.await();
      }
    } finally {
      lock.unlock();
    }
  }

  public final void cancelAll() {
    lock.lock();
    try {
      // Iterates over a copy because cancelling runs the task's listeners on this thread, and
      // onFinished removes the task from pending mid-loop; the lock is reentrant, so that nested
      // call does not block.
      ArrayList<Future<T>> pendingCopy = new ArrayList<Future<T>>(pending);
      for (Future<T> future : pendingCopy) {
        future.cancel(true);
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public final void onFinished(Future<?> future) {
    lock.lock();
    try {
      // Fails if the task was never tracked or is reported finished twice.
      Preconditions.checkState(pending.remove(future));
      completed.add((Future<T>) future);
      // One signal per added future wakes at most one waiter for the one new element.
      notEmpty.signal();
    } finally {
      lock.unlock();
    }
  }
}
