/*
 * Gives each TaskPriority its own ExecutorService, all feeding one backing executor chosen at
 * construction. If the given executor is a CombinedExecutorServiceInternal, the backing executor
 * is a sub-executor of its pool. Otherwise it is a DefaultConstrainedListeningExecutorService
 * draining a PriorityBlockingQueue ordered by PriorityComparator. When the backing executor is a
 * CombinedExecutorService, the priority executors submit to it with a mapped Priority. Otherwise
 * they wrap each command in a ListenablePrioritizedRunnableFuture, which carries its priority into
 * that queue.
 */
package com.facebook.common.executors;

import com.facebook.common.combinedthreadpool.api.CombinedExecutorService;
import com.facebook.common.combinedthreadpool.api.CombinedExecutorServiceInternal;
import com.facebook.common.combinedthreadpool.api.Priority;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Thread pool implementation to retain support for {@link PrioritizedExecutorService} while being
 * able to switch between implementations (old vs. CTP).
 *
 * <pre>
 * The CTP version implements {@link PrioritizedExecutorService}
 * by remapping
 * {@link PrioritizedExecutorService.TaskPriority} to {@link Priority} as follows:
 *   TaskPriority.LOW -> Priority.NORMAL
 *   TaskPriority.NORMAL -> Priority.FOREGROUND
 *   TaskPriority.HIGH -> Priority.IMPORTANT
 * </pre>
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class FbPrioritizedThreadPoolExecutor extends AbstractExecutorService
    implements PrioritizedExecutorService {
  /** Base Executor that has priority-ordered queue for all tasks. */
  final @Nullable CombinedExecutorService combinedExecutor;

  /**
   * After construction exactly one of combinedExecutor and fallbackExecutor is non-null. execute
   * and the priority executors branch on which one it is.
   */
  final private @Nullable Executor fallbackExecutor;

  /** ExecutorService for each priority. */
  private final ExecutorService lowExecutor =
      new PrioritizedExecutorService(TaskPriority.LOW);
  private final ExecutorService normalExecutor =
      new PrioritizedExecutorService(TaskPriority.NORMAL);
  private final ExecutorService highExecutor =
      new PrioritizedExecutorService(TaskPriority.HIGH);

  public FbPrioritizedThreadPoolExecutor(String name, int maximumPoolSize, Executor executor) {
    final Executor backingExecutor;
    // 11 is only the initial capacity: PriorityBlockingQueue grows without bound, and its
    // comparator decides which waiting task is taken first.
    final BlockingQueue<Runnable> queue =
        new PriorityBlockingQueue<>(
            11, new PriorityComparator());
    if (executor instanceof CombinedExecutorServiceInternal) {
      Preconditions.checkArgument(maximumPoolSize <= queue.remainingCapacity());
      final CombinedExecutorServiceInternal threadPool =
          (CombinedExecutorServiceInternal) executor;
      // The sub-executor is limited to maximumPoolSize and named by name. The queue built above is
      // not passed to it.
      backingExecutor =
          threadPool.getThreadPool()
              .newSubExecutor(
                  (CombinedExecutorService) threadPool, maximumPoolSize, name, null);
    } else {
      // For not-CTP, use a thread pool with a priority-ordered queue, limited to maximumPoolSize.
      backingExecutor = new DefaultConstrainedListeningExecutorService(name,
          maximumPoolSize,
          executor,
          queue);
    }

    // This check fixes the path for every later task: direct submission with a mapped priority, or
    // wrapping for the priority queue.
    if (backingExecutor instanceof CombinedExecutorService) {
      combinedExecutor = (CombinedExecutorService) backingExecutor;
      fallbackExecutor = null;
    } else {
      combinedExecutor = null;
      fallbackExecutor = backingExecutor;
    }
  }

  @Override
  public void execute(final Runnable command) {
    if (combinedExecutor != null) {
      combinedExecutor.execute(command);
    } else {
      // Non-null here, since the constructor sets fallbackExecutor whenever combinedExecutor is
      // null.
      fallbackExecutor.execute(command);
    }
  }

  /**
   * Returns one of three executors created with this instance, so repeated calls for the same
   * priority give the same object. Any value other than LOW or HIGH gets the normal executor.
   */
  @Override
  public final ExecutorService getExecutorForPriority(TaskPriority taskPriority) {
    switch (taskPriority) {
      case LOW:
        return this.lowExecutor;
      case HIGH:
        return this.highExecutor;
      default:
        return this.normalExecutor;
    }
  }

  /**
   * The outer executor cannot be shut down: these three methods throw, and isShutdown and
   * isTerminated always report it running.
   */
  @Override
  public void shutdown() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Runnable> shutdownNow() {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isShutdown() {
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  /**
   * Executor bound to one TaskPriority. Its lifecycle methods do nothing and report it running, so
   * shutting one down leaves the shared backing executor untouched.
   */
  class PrioritizedExecutorService extends AbstractExecutorService {
    final TaskPriority priority;

    public PrioritizedExecutorService(TaskPriority priority) {
      this.priority = priority;
    }

    @Override
    public void execute(Runnable command) {
      final FbPrioritizedThreadPoolExecutor outer = FbPrioritizedThreadPoolExecutor.this;
      com.google.common.base.Preconditions.checkNotNull(command);
      final CombinedExecutorService combinedExecutor = outer.combinedExecutor;
      if (combinedExecutor != null) {
        // Map the task priority onto the priority CTP uses for its tasks.
        final Priority ctpPriority;
        switch (priority) {
          case LOW:
            ctpPriority = Priority.NORMAL;
            break;
          case NORMAL:
            ctpPriority = Priority.FOREGROUND;
            break;
          case HIGH:
            ctpPriority = Priority.IMPORTANT;
            break;
          default:
            throw new IllegalArgumentException("Bad taskPriority: " + priority.toString());
        }

        combinedExecutor.submit(command, ctpPriority);
      } else {
        // The wrapper carries the priority into the queue, where PriorityComparator reads it.
        // outer.execute passes it to fallbackExecutor because combinedExecutor is null on this
        // path.
        FutureTask<?> ftask = new ListenablePrioritizedRunnableFuture<>(command, priority);
        outer.execute(ftask);
      }
    }

    @Override
    public void shutdown() {
    }

    @Override
    public @Nullable List<Runnable> shutdownNow() {
      return null;
    }

    @Override
    public boolean isShutdown() {
      return false;
    }

    @Override
    public boolean isTerminated() {
      return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
      return false;
    }
  }

  /**
   * Sorts tasks by TaskPriority ordinal, highest first. Any runnable that is not a
   * ListenablePrioritizedRunnableFuture counts as NORMAL.
   */
  static class PriorityComparator implements Comparator {

    private PriorityComparator() {}

    private static TaskPriority priorityOf(Runnable runnable) {
      if (runnable instanceof ListenablePrioritizedRunnableFuture) {
        return ((ListenablePrioritizedRunnableFuture) runnable).priority;
      }
      return TaskPriority.NORMAL;
    }

    @Override
    public int compare(Object o1, Object o2) {
      Runnable r1 = (Runnable) o1;
      Runnable r2 = (Runnable) o2;
      TaskPriority r1Priority = priorityOf(r1);
      TaskPriority r2Priority = priorityOf(r2);
      // For example, ordinals 2 for r1 and 0 for r2 give -2, so r1 sorts lower and
      // PriorityBlockingQueue takes it first.
      return r2Priority.ordinal() - r1Priority.ordinal();
    }
  }

  /**
   * Result-less FutureTask that also notifies Guava listeners. done() runs after completion,
   * cancellation or failure and executes every registered listener. Listeners added after that run
   * at once.
   */
  static class ListenablePrioritizedRunnableFuture<T> extends FutureTask<T> implements
      ListenableFuture<T> {
    private final ExecutionList listeners = new ExecutionList();
    public final TaskPriority priority;

    public ListenablePrioritizedRunnableFuture(Runnable runnable, TaskPriority priority) {
      super(runnable, /* result */ null);
      this.priority = priority;
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
      listeners.add(listener, exec);
    }

    @Override
    protected void done() {
      super.done();
      listeners.execute();
    }
  }
}
