package com.facebook.common.executors;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs its tasks on another executor, at most maxConcurrency of them at once. Waiting tasks stay
 * in the given queue, so its ordering decides which runs next.
 */
public class DefaultConstrainedListeningExecutorService extends AbstractListeningExecutorService
    implements ConstrainedListeningExecutorService {
  private final String name;
  private final int maxConcurrency;
  private final Executor executor;
  private final BlockingQueue<Runnable> workQueue;
  private final AtomicInteger running = new AtomicInteger();

  public DefaultConstrainedListeningExecutorService(
      String name, int maxConcurrency, Executor executor, BlockingQueue<Runnable> workQueue) {
    if (maxConcurrency <= 0) {
      throw new IllegalArgumentException(name + ": maxConcurrency must be positive");
    }
    this.name = name;
    this.maxConcurrency = maxConcurrency;
    this.executor = executor;
    this.workQueue = workQueue;
  }

  @Override
  public void execute(Runnable command) {
    if (command == null) {
      throw new NullPointerException(name + ": null task");
    }
    workQueue.add(command);
    startWorkerIfNeeded();
  }

  private void startWorkerIfNeeded() {
    int count = running.get();
    while (count < maxConcurrency && !workQueue.isEmpty()) {
      if (running.compareAndSet(count, count + 1)) {
        executor.execute(this::drain);
        return;
      }
      count = running.get();
    }
  }

  private void drain() {
    try {
      Runnable next;
      while ((next = workQueue.poll()) != null) {
        next.run();
      }
    } finally {
      running.decrementAndGet();
      startWorkerIfNeeded();
    }
  }
}
