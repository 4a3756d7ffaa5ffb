/*
 * Runs tasks on a thread pool whose work queue orders them by deadline, so one pool serves both
 * immediate and delayed work. Each task enters through dispatch: due tasks go straight to the
 * pool, and later ones are put in the queue while a no-op wakes a worker to poll it. After each
 * run, the same task object may be rescheduled and sent through dispatch again. The queue and
 * clock are shared by all of these paths.
 */
package com.facebook.wearable.common.executors;

import android.annotation.SuppressLint;

import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Thread pool implementation.
 *
 * <p>Features:
 *
 * <p>- only one BlockingQueue object allocation per WearableThreadPoolExecutorImpl. - reschedules
 * the task upon completion without allocating a new Task object
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
class WearableThreadPoolExecutorImpl extends ThreadPoolExecutor {

  private final NanoClock clock;
  private final SequenceGenerator sequenceGenerator;

  @SuppressLint("BadMethodUse-java.util.concurrent.ThreadPoolExecutor._Constructor")
  public WearableThreadPoolExecutorImpl(
      int corePoolSize,
      int maximumPoolSize,
      NanoClock clock,
      SequenceGenerator sequenceGenerator) {
    // Threads above the core count end after 15 seconds idle.
    super(
        corePoolSize,
        maximumPoolSize,
        15,
        TimeUnit.SECONDS,
        createQueue(clock),
        new NamedThreadFactory("MainTP_"),
        new RejectedExecutionHandler() {
          @Override
          public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            // The no-op only exists to make a worker poll the queue, so a rejected one is simply
            // dropped.
            if (r == FakeTask.noOp) {
              return;
            }
            // A rejected real task is queued instead of throwing, so a saturated pool still
            // accepts it.
            WearableBlockingQueue t = (WearableBlockingQueue) e.getQueue();
            t.addTask((WearableTask) r);
          }
        });
    this.clock = clock;
    this.sequenceGenerator = sequenceGenerator;
  }

  private static WearableBlockingQueue createQueue(NanoClock clock) {
    ReentrantLock lock = new ReentrantLock();
    return new WearableBlockingQueue(lock, lock.newCondition(), clock);
  }

  public final void dispatch(WearableTask task) {
    // A task whose deadline is not after the current clock reading runs at once.
    if (task.deadline.get() <= clock.nanoTime()) {
      execute(task);
    } else {
      enqueueDelayed(task);
      // Run a no-op task so that a worker thread polls the queue.
      execute(FakeTask.noOp);
    }
  }

  /** Enqueue the task in the blocking queue. */
  private void enqueueDelayed(WearableTask task) {
    WearableBlockingQueue t = (WearableBlockingQueue) getQueue();
    t.addTask(task);
  }

  /** Reschedule the task upon completion. */
  @Override
  protected void afterExecute(Runnable task, Throwable throwable) {
    super.afterExecute(task, throwable);
    // The no-op has nothing to reschedule.
    if (task == FakeTask.noOp) {
      return;
    }
    WearableTask wearableTask = (WearableTask) task;
    // When reschedule returns true, the same object goes back through dispatch and its deadline
    // check, with no new task allocated.
    if (wearableTask.reschedule(sequenceGenerator)) {
      dispatch(wearableTask);
    }
  }
}
