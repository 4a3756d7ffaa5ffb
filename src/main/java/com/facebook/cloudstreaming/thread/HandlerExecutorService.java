/*
 * Adapts an Android Handler to the ExecutorService API so tasks run on that handler's looper
 * thread. execute runs a task at once when called on that thread and otherwise posts it. submit
 * goes through AbstractExecutorService, which builds a future and calls execute. Exceptions are
 * caught and handed to the UncaughtExceptionHandler instead of reaching the looper. The service
 * cannot be shut down: the shutdown calls throw and the status methods report false.
 */
package com.facebook.cloudstreaming.thread;

import android.os.Handler;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * A replacement for ExecutorService which uses a handler to post callbacks. This way the callback
 * is running on the handler's looper thread.
 */
public class HandlerExecutorService extends AbstractExecutorService {

  private final Handler handler;
  final UncaughtExceptionHandler uncaughtExceptionHandler;

  public HandlerExecutorService(
      Handler handler,
      UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.handler = handler;
    this.uncaughtExceptionHandler = uncaughtExceptionHandler;
  }

  @Override
  public void shutdown() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<Runnable> shutdownNow() {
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

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void execute(Runnable command) {
    SafeRunnable safeRunnable = new SafeRunnable(command);
    // Running inline on the looper thread means this task may run before work already queued on
    // the handler.
    if (Thread.currentThread() == handler.getLooper().getThread()) {
      safeRunnable.run();
    } else {
      handler.post(new SafeRunnable(command));
    }
  }

  @Override
  public <T> Future<T> submit(final Callable<T> callable) {
    // SafeCallable returns null on failure, so the returned future completes with null instead of
    // failing.
    return super.submit(new SafeCallable<T>(callable));
  }

  class SafeCallable<V> implements Callable<V> {
    private final Callable<V> callable;

    public SafeCallable(Callable callable) {
      this.callable = callable;
    }

    @Nullable
    @Override
    public V call() {
      try {
        return callable.call();
      } catch (Exception e) {
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
      }
      return null;
    }
  }

  class SafeRunnable implements Runnable {
    private final Runnable runnable;

    public SafeRunnable(Runnable runnable) {
      this.runnable = runnable;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Exception e) {
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
      }
    }
  }
}
