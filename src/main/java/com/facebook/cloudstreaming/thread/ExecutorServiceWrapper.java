/*
 * Decorates an ExecutorService so that each submitted Runnable or Callable is wrapped in a Task
 * subclass, which reports failures to an UncaughtExceptionHandler and times itself. A Task stamps
 * its submit time when it is built, its start time in markStarted and its end time in
 * markFinished, and calls back into the wrapper's synchronized record methods. Those methods add
 * to two sample lists, and once a list holds 200 entries they log percentiles and clear it.
 * Lifecycle calls pass straight through, and the schedule methods work only if the wrapped
 * executor is itself a ScheduledExecutorService.
 */
package com.facebook.cloudstreaming.thread;

import com.facebook.annotations.OkToExtend;
import com.facebook.cloudstreaming.log.TraceLog;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.Nullable;

/**
 * The proxy class to call to executor's underline method, it provides error handling and perf stats
 * collection for Runnable/Callable.
 */
public class ExecutorServiceWrapper implements ScheduledExecutorService {
  private final ExecutorService executor;
  /**
   * These millisecond sample lists are shared by all tasks, which may run on other threads, and
   * they are only touched inside the synchronized record methods and the report code those methods
   * call.
   */
  private final List<Long> waitTimes;
  private final List<Long> executionTimes;
  final UncaughtExceptionHandler uncaughtExceptionHandler;

  // Percentiles to be reported.
  private static final double[] percentiles = {0.5, 0.75, 0.9, 1.0};

  public ExecutorServiceWrapper(
      ExecutorService executor,
      UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.executor = executor;
    waitTimes = new ArrayList<>();
    executionTimes = new ArrayList<>();
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  @Override
  public void shutdown() {
    executor.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return executor.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return executor.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return executor.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
    return executor.awaitTermination(timeout, timeUnit);
  }

  @Override
  public <T> Future<T> submit(Callable<T> task) {
    // CallableTask rethrows, so the returned future still fails with the task's exception after
    // the handler has seen it.
    return executor.submit(new CallableTask<T>(task));
  }

  @Override
  public <T> Future<T> submit(Runnable task, @Nullable T result) {
    // RunnableTask hands exceptions to the handler and swallows them, so this future completes
    // with result even when the task throws; the other Runnable paths behave the same way.
    return executor.submit(new RunnableTask(task), result);
  }

  @Override
  public Future<?> submit(Runnable task) {
    return executor.submit(new RunnableTask(task));
  }

  @Override
  public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return executor.invokeAll(wrapCallables(tasks));
  }

  @Override
  public <T> List<Future<T>> invokeAll(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    return executor.invokeAll(wrapCallables(tasks), timeout, unit);
  }

  @Override
  public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return executor.invokeAny(wrapCallables(tasks));
  }

  @Override
  public <T> T invokeAny(
      Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return executor.invokeAny(wrapCallables(tasks), timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(new RunnableTask(command));
  }

  /**
   * Copies into a new list in iteration order, so the futures from invokeAll line up with the
   * caller's tasks.
   */
  private <T> Collection<? extends Callable<T>> wrapCallables(
      Collection<? extends Callable<T>> callables) {
    Collection<Callable<T>> list = new ArrayList<>();
    for (Callable<T> callable : callables) {
      list.add(new CallableTask<T>(callable));
    }
    return list;
  }

  @Override
  public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // The task is wrapped at call time, so its recorded wait includes the requested delay.
    if (executor instanceof ScheduledExecutorService) {
      ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.executor;
      return scheduledExecutorService.schedule(new RunnableTask(command), delay, unit);
    } else {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    if (executor instanceof ScheduledExecutorService) {
      ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.executor;
      return scheduledExecutorService.schedule(new CallableTask<V>(callable), delay, unit);
    } else {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    if (executor instanceof ScheduledExecutorService) {
      ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.executor;
      // A single RunnableTask is reused for every period, so its submitTime stays at the
      // scheduling call and the wait of each run is measured from that point.
      return scheduledExecutorService.scheduleAtFixedRate(
          new RunnableTask(command), initialDelay, period, unit);
    } else {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    if (executor instanceof ScheduledExecutorService) {
      ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)this.executor;
      return scheduledExecutorService.scheduleWithFixedDelay(
          new RunnableTask(command), initialDelay, delay, unit);
    } else {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Record the wait time for task when it gets actual scheduled, it's marked by the startTime in
   * {@link Task}.
   */
  synchronized final void recordWaitTime(Task task) {
    // Milliseconds between building the task, at submission, and its start on the executor's
    // thread.
    waitTimes.add((task.startTime - task.submitTime));

    final int REPORTING_THRESHOLD = 200;
    // buildStatsReport clears the list, so one report is logged for every 200 samples in each
    // list.
    if (waitTimes.size() >= REPORTING_THRESHOLD) {
      TraceLog.log(
          "ExecutorServiceWrapper", "%s", buildStatsReport("Task waiting time ms", waitTimes));
    }
  }

  /**
   * Record the execution time for task after it finished running, it's marked by the endTime in
   * {@link Task}.
   */
  synchronized final void recordExecutionTime(Task task) {
    executionTimes.add((task.endTime - task.startTime));

    final int REPORTING_THRESHOLD = 200;
    if (executionTimes.size() >= REPORTING_THRESHOLD) {
      TraceLog.log(
          "ExecutorServiceWrapper",
          "%s",
          buildStatsReport("Task execution time ms", executionTimes));
    }
  }

  private static String buildStatsReport(String tag, List<Long> samples) {
    StringBuilder report = new StringBuilder();
    report.append(tag + ": ");
    // samples holds at least 200 entries here, because only the record methods call this, and only
    // after their threshold check.
    long[] stats = computePercentiles(samples, percentiles);
    for (int i = 0; i < stats.length; i++) {
      // Turns the fraction into a label; for example, 0.75 becomes P75.
      int p = (int) (percentiles[i] * 100);
      report.append("P" + p + "=" + stats[i] + "ms ");
    }
    // Clearing resets the count the caller checks, which starts a new batch of 200.
    samples.clear();
    return report.toString();
  }

  private static long[] computePercentiles(List<Long> samples, double[] percentiles) {
    // Sorts the caller's list in place, which is harmless because it is cleared right after.
    Collections.sort(samples);
    int size = samples.size();
    long[] stats = new long[percentiles.length];
    for (int i = 0; i < percentiles.length; i++) {
      double percentile = percentiles[i];
      // Nearest-rank index: with 200 samples, 0.5 gives ceil(100)=100 and index 99, 0.75 gives
      // index 149, and 1.0 gives index 199, the maximum. Clamping to the range 1..size keeps the
      // index in bounds for any fraction from 0 to 1.
      int index = Math.min(size, Math.max(1, (int) Math.ceil(percentile * size))) - 1;
      stats[i] = samples.get(index);
    }
    return stats;
  }

  /**
   * RunnableTask wrapper all the {@link Runnable} user passed, it provides:
   * <li>Catching {@link Throwable} and pass to {@link UncaughtExceptionHandler}</li>
   * <li>Collecting stats on both execution and waiting time</li>
   */
  class RunnableTask extends Task implements Runnable {
    private final Runnable runnable;

    RunnableTask(Runnable runnable) {
      this.runnable = runnable;
    }

    @Override
    public void run() {
      markStarted();
      try {
        // Any Throwable, including an Error, goes to the handler and is not rethrown, so the
        // executor thread keeps running and any future sees a normal completion.
        runnable.run();
      } catch (Throwable t) {
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
      } finally {
        // The finally block records the execution time whether the task completed or threw.
        markFinished();
      }
    }
  }

  /**
   * CallableTask wrapper all the {@link Callable} user passed, it provides:
   * <li>Catching {@link Exception} and pass to {@link UncaughtExceptionHandler}</li>
   * <li>Collecting stats on both execution and waiting time</li>
   */
  class CallableTask<T> extends Task implements Callable<T> {
    Callable<T> callable;

    CallableTask(Callable callable) {
      this.callable = callable;
    }

    @Override
    public T call() throws Exception {
      markStarted();
      try {
        return callable.call();
      } catch (Exception e) {
        // Only an Exception reaches the handler; an Error propagates without it, although
        // markFinished still runs.
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
        throw e;
      } finally {
        markFinished();
      }
    }
  }

  /**
   * The internal class to store the stats for execution time and wait time.
   */
  @OkToExtend
  class Task {
    Thread thread;
    long startTime;
    long endTime;
    /**
     * Set in the constructor, so it marks the moment the task was wrapped, which happens inside
     * each submit, execute, invoke or schedule call.
     */
    long submitTime;

    Task() {
      submitTime = System.currentTimeMillis();
    }

    final void markStarted() {
      thread = Thread.currentThread();
      startTime = System.currentTimeMillis();
      // Runs on the executor's thread and takes the wrapper's lock, so tasks on different threads
      // briefly queue here and in markFinished.
      recordWaitTime(this);
    }

    final void markFinished() {
      endTime = System.currentTimeMillis();
      recordExecutionTime(this);
    }
  }
}
