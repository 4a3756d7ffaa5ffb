package com.facebook.wearable.common.executors;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Thread pool for wearables.
 *
 * <p>WearableThreadPoolExecutor allocates {@code corePoolSize} threads for the work queue. If more
 * than that are needed, it spins up to {@code maximumPoolSize} threads. Idle threads are ended
 * after a period of inactivity, except for the number of core threads.
 */
@VisibleForTesting
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class WearableThreadPoolExecutor implements ScheduledExecutorService {

  /**
   * Both are handed to the impl, so deadlines and sequence numbers of new tasks and of rescheduled
   * repeats come from one clock and one counter.
   */
  private final NanoClock clock = new SystemNanoClock();
  private final SequenceGenerator sequenceGenerator = new SequenceGenerator();
  protected final WearableThreadPoolExecutorImpl executor;

  /** Instantiate {@link WearableThreadPoolExecutor}. */
  @SuppressLint("BadMethodUse-java.util.concurrent.ThreadPoolExecutor._Constructor")
  public WearableThreadPoolExecutor(int corePoolSize, int maximumPoolSize) {
    Preconditions.checkArgument(corePoolSize > 0);
    Preconditions.checkArgument(maximumPoolSize >= corePoolSize);
    this.executor =
        new WearableThreadPoolExecutorImpl(
            corePoolSize, maximumPoolSize, clock, sequenceGenerator);
  }

  /**
   * Executes the given command at some time in the future.
   *
   * @param command runnable
   */
  @Override
  public void execute(Runnable command) {
    submitTask(
        new WearableTask(
            command,
            TimeUnit.NANOSECONDS,
            sequenceGenerator.counter.getAndIncrement(),
            clock));
  }

  /**
   * Submits a value-returning task for execution and returns a Future representing the pending
   * results of the task.
   *
   * @param task A task that requires return values.
   * @param <T> The type of results to be returned.
   * @return Future representing pending completion of the task.
   */
  @Override
  public <T> Future<T> submit(Callable<T> task) {
    WearableTask<T> wearableTask =
        new WearableTask<T>(
            task, 0, TimeUnit.NANOSECONDS, sequenceGenerator.counter.getAndIncrement(), clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Submits a Runnable task for execution and returns a Future representing that task.
   *
   * @param task The task to run.
   * @param result The result to return upon successful completion.
   * @param <T> The type of the result to be returned.
   * @return Future representing pending completion of the task.
   */
  @Override
  public <T> Future<T> submit(Runnable task, @Nullable T result) {
    WearableTask<T> wearableTask =
        new WearableTask<T>(
            task,
            result,
            0,
            TimeUnit.NANOSECONDS,
            sequenceGenerator.counter.getAndIncrement(),
            clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Submits a Runnable task for execution and returns a Future representing that task.
   *
   * @param task A task that does not require return values.
   * @return Future representing pending completion of the task.
   */
  @Override
  public Future<?> submit(Runnable task) {
    WearableTask<?> wearableTask =
        new WearableTask(
            task, null, 0, TimeUnit.NANOSECONDS, sequenceGenerator.counter.getAndIncrement(), clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Creates and executes a one-shot action that becomes enabled after the given delay.
   *
   * @param command the task to execute
   * @param delay the time from now to delay execution
   * @param unit the time unit of the delay parameter
   * @return a ScheduledFuture representing pending completion of the task and whose {@code get()}
   *     method will return {@code null} upon completion
   */
  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    WearableTask<?> wearableTask =
        new WearableTask(
            command, null, delay, unit, sequenceGenerator.counter.getAndIncrement(), clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Creates and executes a ScheduledFuture that becomes enabled after the given delay.
   *
   * @param callable the function to execute
   * @param delay the time from now to delay execution
   * @param unit the time unit of the delay parameter
   * @param <V> The type of results to be returned.
   * @return a ScheduledFuture that can be used to extract result or cancel
   */
  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    WearableTask<V> wearableTask =
        new WearableTask(callable, delay, unit, sequenceGenerator.counter.getAndIncrement(), clock);

    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Creates and executes a periodic action that becomes enabled first after the given initial
   * delay, and subsequently with the given period; that is, executions will commence after {@code
   * initialDelay} then {@code initialDelay+period}, then {@code initialDelay + 2 * period}, and so
   * on.
   *
   * @param command the task to execute
   * @param initialDelay the time to delay first execution
   * @param period the period between successive executions
   * @param unit the time unit of the initialDelay and period parameters
   * @return a ScheduledFuture representing pending completion of the series of repeated tasks. The
   *     future's {@code get()} method will never return normally, and will throw an exception upon
   *     task cancellation or abnormal termination of a task execution.
   */
  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    WearableTask<?> wearableTask =
        new WearableTask(
            command,
            WearableTask.RepeatMode.FIXED_RATE,
            initialDelay,
            period,
            unit,
            sequenceGenerator.counter.getAndIncrement(),
            clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  /**
   * Creates and executes a periodic action that becomes enabled first after the given initial
   * delay, and subsequently with the given delay between the termination of one execution and the
   * commencement of the next.
   *
   * @param command the task to execute
   * @param initialDelay the time to delay first execution
   * @param delay the delay between the termination of one execution and the commencement of the
   *     next
   * @param unit the time unit of the initialDelay and delay parameters
   * @return a ScheduledFuture representing pending completion of the series of repeated tasks. The
   *     future's {@code get()} method will never return normally, and will throw an exception upon
   *     task cancellation or abnormal termination of a task execution.
   */
  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    WearableTask<?> wearableTask =
        new WearableTask(
            command,
            WearableTask.RepeatMode.FIXED_DELAY,
            initialDelay,
            delay,
            unit,
            sequenceGenerator.counter.getAndIncrement(),
            clock);
    submitTask(wearableTask);
    return wearableTask.getFuture();
  }

  // Shutdown not supported.
  @Override
  public void shutdown() {
    throw new UnsupportedOperationException("Shutdown not supported");
  }

  // Shutdown not supported.
  @Override
  public List<Runnable> shutdownNow() {
    throw new UnsupportedOperationException("Shutdown not supported");
  }

  // Shutdown not supported.
  @Override
  public boolean isShutdown() {
    // Always false, because shutdown() throws instead of stopping the pool; isTerminated follows
    // the same rule.
    return false;
  }

  // Shutdown not supported.
  @Override
  public boolean isTerminated() {
    return false;
  }

  // Shutdown not supported.
  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    throw new UnsupportedOperationException("Shutdown not supported");
  }

  /**
   * Executes the given tasks, returning a result of one that has completed successfully (i.e.,
   * without throwing an exception), if any do before the given timeout elapses. Upon normal or
   * exceptional return, tasks that have not completed are cancelled.
   *
   * @param tasks the collection of tasks
   * @param timeout null = infinite, otherwise absolute timeout
   * @param <T> the type of the values returned from the tasks
   * @return the result returned by one of the tasks
   * @throws ExecutionException   if no task successfully completes
   * @throws TimeoutException     if the given timeout elapses before any task successfully completes
   * @throws InterruptedException if interrupted while waiting, in which case unfinished tasks are
   *     cancelled
   */
  @SuppressLint("CatchGeneralException")
  private <T> T invokeAnyInternal(Collection<? extends Callable<T>> tasks, @Nullable Long timeout)
      throws InterruptedException, ExecutionException, TimeoutException {
    Preconditions.checkNotNull(tasks);

    int ntasks = tasks.size();
    // At least one task is required, since it.next() below is called before any other check.
    Preconditions.checkArgument(ntasks > 0);

    FutureList futureList = new FutureList(ntasks);
    try {
      ExecutionException executionException = null;

      Iterator<? extends Callable<T>> it = tasks.iterator();
      // Start one task for sure; the rest incrementally
      futureList.track((FutureFinishNotifyTask) submit(it.next()));
      // From here ntasks counts tasks not yet submitted and active counts submitted tasks whose
      // result has not been taken; the loop ends only when both reach zero.
      --ntasks;
      int active = 1;
      // Tasks start lazily: another one is submitted only when a poll finds nothing finished, so
      // an early success leaves the rest of the collection unsubmitted.
      for (; ; ) {
        Future<T> task;
        task = futureList.pollCompleted();
        if (task == null) {
          // Before blocking, start the next pending task; blocking waits happen only once every
          // task has been submitted.
          if (ntasks > 0) {
            --ntasks;
            futureList.track((FutureFinishNotifyTask) submit(it.next()));
            ++active;
          } else if (active == 0) {
            break;
          } else if (timeout != null) {
            // timeout is an absolute deadline on clock, so each wait gets only what is left.
            // Example: deadline 5_000_000 and now 3_000_000 waits at most 2_000_000 ns.
            task =
                futureList.pollCompletedWithTimeout(timeout - clock.nanoTime(), TimeUnit.NANOSECONDS);
            if (task == null) {
              // No task finished before the deadline; the finally block still cancels the ones in
              // flight.
              throw new TimeoutException();
            }
          } else {
            task = futureList.awaitCompleted();
          }
        }

        if (task != null) {
          --active;
          // Every completed future matches one earlier submission, so active can't drop below
          // zero.
          Preconditions.checkState(active >= 0);
          try {
            // The first successful result returns at once; the finally block then cancels the
            // tasks still tracked.
            return task.get();
          } catch (ExecutionException ex) {
            // Save the most recent execution exception and see whether another task fixes this.
            executionException = ex;
          } catch (RuntimeException ex) {
            // Unchecked failures from get, including CancellationException, count as a task
            // failure, so the remaining tasks still get a chance.
            executionException = new ExecutionException(ex);
          }
        }
      }

      // Reached only after every task was submitted and completed without a result, so
      // executionException holds the last recorded failure and is non-null.
      throw Preconditions.propagate(executionException);
    } finally {
      // Runs on success, timeout, task failure and interruption alike.
      futureList.cancelAll();
    }
  }

  /**
   * Executes the given tasks, returning the result of one that has completed successfully (i.e.,
   * without throwing an exception), if any do. Upon normal or exceptional return, tasks that have
   * not completed are cancelled.
   *
   * @param tasks the collection of tasks
   * @param <T> the type of the values returned from the tasks
   * @return the result returned by one of the tasks
   * @throws InterruptedException if interrupted while waiting
   * @throws ExecutionException   if no task completes successfully
   */
  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    try {
      return invokeAnyInternal(tasks, null);
    } catch (TimeoutException timeout) {
      // With a null deadline invokeAnyInternal never throws TimeoutException, so this branch is
      // unreachable.
      Preconditions.checkState(false);
      throw new RuntimeException();
    }
  }

  /**
   * Executes the given tasks, returning the result of one that has completed successfully (i.e.,
   * without throwing an exception), if any do before the given timeout elapses. Upon normal or
   * exceptional return, tasks that have not completed are cancelled.
   *
   * @param tasks   the collection of tasks
   * @param timeout the maximum time to wait
   * @param unit    the time unit of the timeout argument
   * @param <T>     the type of the values returned from the tasks
   * @return the result returned by one of the tasks
   * @throws InterruptedException if interrupted while waiting
   * @throws ExecutionException   if no task completes successfully
   * @throws TimeoutException     if the given timeout elapses before any task
   *                              successfully completes
   */
  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Turns the relative timeout into an absolute deadline. Example: clock at 1_000 ns and a 2 ms
    // timeout give a deadline of 2_001_000 ns.
    return invokeAnyInternal(tasks, clock.nanoTime() + unit.toNanos(timeout));
  }

  /**
   * Submits every task up front, then waits for them in iterator order. timeout is an absolute
   * clock deadline; null means no limit. Task failures and cancellations stay inside their futures
   * rather than being thrown, so the list holds one future per task in submission order.
   */
  @SuppressLint("CatchGeneralException")
  private <T> List<Future<T>> invokeAllInternal(Collection<? extends Callable<T>> tasks, @Nullable Long timeout)
      throws InterruptedException {
    Preconditions.checkNotNull(tasks);

    ArrayList<Future<T>> futures = new ArrayList<>(tasks.size());
    try {
      for (Callable<T> t : tasks) {
        Future<T> f = submit(t);
        futures.add(f);
      }
      for (int i = 0, size = futures.size(); i < size; i++) {
        Future<T> f = futures.get(i);
        // Futures already done need no wait and use up none of the deadline.
        if (!f.isDone()) {
          try {
            if (timeout != null) {
              // One deadline covers the whole batch; each wait gets only the time that remains of
              // it.
              f.get(timeout - clock.nanoTime(), TimeUnit.NANOSECONDS);
            } else {
              f.get();
            }
          } catch (CancellationException ignore) {
          } catch (ExecutionException ignore) {
          } catch (TimeoutException toe) {
            // Deadline passed: this future and all later ones are cancelled. Earlier ones are
            // already done, so the list is returned as it stands.
            cancelFrom(futures, i);
            return futures;
          }
        }
      }
      return futures;
    } catch (Throwable t) {
      // Any throwable, such as InterruptedException from get, cancels every future; cancelling one
      // that is already done has no effect.
      cancelFrom(futures, 0);
      // Precise rethrow: only InterruptedException or unchecked throwables can reach here, which
      // matches the throws clause.
      throw t;
    }
  }

  /**
   * Executes the given tasks, returning a list of Futures holding their
   * status and results when all complete.
   * {@link Future#isDone} is {@code true} for each
   * element of the returned list.
   * Note that a <em>completed</em> task could have
   * terminated either normally or by throwing an exception.
   * The results of this method are undefined if the given
   * collection is modified while this operation is in progress.
   *
   * @param tasks the collection of tasks
   * @param <T>   the type of the values returned from the tasks
   * @return a list of Futures representing the tasks, in the same
   * sequential order as produced by the iterator for the
   * given task list, each of which has completed.
   * @throws InterruptedException if interrupted while waiting, in
   *                              which case unfinished tasks are cancelled
   */
  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return invokeAllInternal(tasks, null);
  }

  /**
   * Executes the given tasks, returning a list of Futures holding
   * their status and results
   * when all complete or the timeout expires, whichever happens first.
   * {@link Future#isDone} is {@code true} for each
   * element of the returned list.
   * Upon return, tasks that have not completed are cancelled.
   * Note that a <em>completed</em> task could have
   * terminated either normally or by throwing an exception.
   * The results of this method are undefined if the given
   * collection is modified while this operation is in progress.
   *
   * @param tasks   the collection of tasks
   * @param timeout the maximum time to wait
   * @param unit    the time unit of the timeout argument
   * @param <T>     the type of the values returned from the tasks
   * @return a list of Futures representing the tasks, in the same
   * sequential order as produced by the iterator for the
   * given task list. If the operation did not time out,
   * each task will have completed. If it did time out, some
   * of these tasks will not have completed.
   * @throws InterruptedException if interrupted while waiting, in
   *                              which case unfinished tasks are cancelled
   */
  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    // Same deadline conversion as the timed invokeAny.
    return invokeAllInternal(tasks, clock.nanoTime() + unit.toNanos(timeout));
  }

  /**
   * Cancels entries from index i to the end with cancel(false): tasks already running are left to
   * finish, and pending ones never start.
   */
  private static <T> void cancelFrom(ArrayList<Future<T>> futures, int i) {
    for (int size = futures.size(); i < size; i++) {
      futures.get(i).cancel(false);
    }
  }

  /** Submit Wearable Task. */
  private void submitTask(WearableTask task) {
    executor.dispatch(task);
  }
}
