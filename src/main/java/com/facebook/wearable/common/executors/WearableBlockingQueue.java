/*
 * Holds scheduled tasks in deadline order and hands each out only once its deadline has passed,
 * serving as a thread pool's work queue. The lock and condition are passed in, so other code
 * sharing them can coordinate with waiting takers. offer accepts a task only when a taker is
 * asleep and not yet claimed by an earlier offer, tracked by the waiters and signaled counters,
 * and returns false otherwise; addTask always enqueues. Before its first sleep, a taker releases
 * the lock once to flush pending binder commands.
 */
package com.facebook.wearable.common.executors;

import android.os.Binder;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class WearableBlockingQueue extends AbstractQueue implements BlockingQueue {
  private final NanoClock clock;
  private final PriorityQueue<WearableTask> queue;
  private final ReentrantLock lock;
  private final Condition notEmpty;

  /**
   * Number of takers currently sleeping on notEmpty.
   */
  @GuardedBy("mLock")
  private int waiters;

  /**
   * Number of those sleepers already claimed by an accepted offer; offer only raises it below
   * waiters and each sleeper lowers both on wakeup, so it never exceeds waiters.
   */
  @GuardedBy("mLock")
  private int signaled;

  public WearableBlockingQueue(ReentrantLock lock, Condition notEmpty, NanoClock clock) {
    // 16 is only the starting capacity; the comparator orders by deadline, then sequence number.
    this.queue = new PriorityQueue<WearableTask>(16, new WearableTaskComparator());
    this.lock = lock;
    this.notEmpty = notEmpty;
    this.clock = clock;
  }

  // Beginning of BlockingQueue implementation.

  @Override
  public void put(Object o) {
    offerTask((Runnable) o);
  }

  @Override
  public Object take() throws InterruptedException {
    // Waits with the largest possible limit, returning only once a task is due or the thread is
    // interrupted.
    return Preconditions.checkNotNull(takeUntil(Long.MAX_VALUE));
  }

  @Override
  public boolean offer(Object o) {
    return offerTask((Runnable) o);
  }

  @Override
  public boolean offer(Object o, long timeout, TimeUnit unit) {
    return offerTask((Runnable) o);
  }

  @Override
  @Nullable
  public Object poll(long timeout, TimeUnit unit) throws InterruptedException {
    return pollTask(timeout, unit);
  }

  @Override
  @Nullable
  public Object poll() {
    return pollNow();
  }

  @Override
  public Object peek() {
    return peekTask();
  }

  @Override
  public int remainingCapacity() {
    // Reports no bound, as the heap grows as needed.
    return Integer.MAX_VALUE;
  }

  @Override
  public int drainTo(Collection collection) {
    return drainTo(collection, Integer.MAX_VALUE);
  }

  @Override
  public int drainTo(Collection collection, int maxElements) {
    lock.lock();
    try {
      // Moves tasks in priority order regardless of deadline; e.g. 5 queued and a limit of 3 moves
      // the 3 earliest.
      int numToTake = Math.min(maxElements, queue.size());
      int numTaken = 0;
      while (!queue.isEmpty()) {
        if (numTaken == numToTake) {
          break;
        }
        @Nullable WearableTask task = queue.poll();
        if (task != null) {
          collection.add(task);
          ++numTaken;
        }
      }
      return numToTake;
    } finally {
      lock.unlock();
    }
  }

  // End of BlockingQueue implementation.
  // Beginning of Collection implementation

  @Override
  public int size() {
    lock.lock();
    try {
      return queue.size();
    } finally {
      lock.unlock();
    }
  }

  @Override
  public Iterator<Runnable> iterator() {
    lock.lock();
    try {
      // Snapshot taken under the lock. Its order is the heap's internal order, not deadline order.
      // Removal through the iterator also removes the element from the underlying queue.
      final Iterator<Runnable> snapshot = new ArrayList<Runnable>(queue).iterator();
      return new Iterator<Runnable>() {
        // Element last returned by next, so remove can find it in the live heap.
        @Nullable private Runnable last;

        @Override
        public boolean hasNext() {
          return snapshot.hasNext();
        }

        @Override
        public Runnable next() {
          last = snapshot.next();
          return last;
        }

        @Override
        public void remove() {
          // The heap is updated under the lock again, since the iterator outlives the lock taken
          // in iterator().
          snapshot.remove();
          lock.lock();
          try {
            queue.remove(last);
          } finally {
            lock.unlock();
          }
        }
      };
    } finally {
      lock.unlock();
    }
  }

  // End of Collection implementation

  private boolean offerTask(Runnable task) {
    // The queue should never accept this kind of task, or tasks that are not WearableTasks.
    if (task == FakeTask.noOp) {
      return false;
    }
    // Anything other than a WearableTask fails here.
    Preconditions.checkState(task instanceof WearableTask);
    boolean offered = false;
    lock.lock();
    try {
      // Example: two sleepers and one offer already accepted give signaled 1 < waiters 2, so this
      // task is accepted and signaled becomes 2; a further offer then returns false.
      if (signaled < waiters) {
        offered = true;
        ++signaled;
        queue.offer((WearableTask) task);
        notEmpty.signal();
      }
    } finally {
      lock.unlock();
    }
    return offered;
  }

  /**
   * Enqueues regardless of sleepers and wakes one, which rechecks whether the head is due.
   */
  public final void addTask(WearableTask task) {
    lock.lock();
    try {
      queue.offer(task);
      notEmpty.signal();
    } finally {
      lock.unlock();
    }
  }

  private Runnable peekTask() {
    lock.lock();
    try {
      return queue.peek();
    } finally {
      lock.unlock();
    }
  }

  @Nullable
  private Runnable pollTask(long timeout, TimeUnit unit) throws InterruptedException {
    // Converts the relative timeout to an absolute limit on the same clock as task deadlines.
    long until = clock.nanoTime() + unit.toNanos(timeout);
    return takeUntil(until);
  }

  @Nullable
  private Runnable pollNow() {
    try {
      return pollTask(0, TimeUnit.NANOSECONDS);
    } catch (InterruptedException e) {
      throw new RuntimeException("Should never happen", e);
    }
  }

  @Nullable
  private Runnable takeUntil(long until) throws InterruptedException {
    // If true, require a flush command before next wait
    boolean synchronizeBeforeWait = true;
    lock.lock();
    try {
      for (; ; ) {
        long currentTime = clock.nanoTime();
        @Nullable WearableTask task = queue.peek();
        if (task != null) {
          long taskDeadline = task.deadline.get();
          // Only a due head is removed; if the head is not due, no later task in the heap is due
          // either.
          if (taskDeadline <= currentTime) {
            queue.poll();
          } else {
            task = null;
          }
        }
        if (task != null) {
          return task;
        }
        // Checked after the queue, so even a past limit still returns a task that is due.
        if (until <= currentTime) {
          return null;
        }
        // The first time nothing is due, the lock is dropped while binder commands are flushed so
        // others can enqueue meanwhile, and the loop rechecks without sleeping.
        if (synchronizeBeforeWait) {
          synchronizeBeforeWait = false;
          lock.unlock();
          try {
            Binder.flushPendingCommands();
          } finally {
            lock.lock();
          }
          continue;
        }
        // Being counted as a waiter is what lets offer accept a task.
        ++waiters;
        try {
          @Nullable WearableTask peekTask = queue.peek();
          // Sleeps until the earlier of the limit and the head's deadline; e.g. limit 50 ms away
          // and head due in 20 ms sleeps 20 ms, then rechecks.
          long sleepUntil = Math.min(until, peekTask == null ? Long.MAX_VALUE : peekTask.deadline.get());
          // Only when there is no limit and no queued task, so the wait lasts until a signal.
          if (sleepUntil == Long.MAX_VALUE) {
            notEmpty.await();
          } else {
            long sleepNanos = sleepUntil - currentTime;
            notEmpty.awaitNanos(sleepNanos);
          }
        } finally {
          // Each wakeup, timed out or signalled, also drops one claim, keeping signaled within
          // waiters.
          --waiters;
          if (signaled > 0) {
            --signaled;
          }
        }
      }
    } finally {
      lock.unlock();
    }
  }
}
