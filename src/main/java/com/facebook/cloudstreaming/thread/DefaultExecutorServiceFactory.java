/*
 * Builds a new executor for the given ExecutorType on every call. Both worker types get a
 * single-thread scheduled executor wrapped in ExecutorServiceWrapper, and the UI type gets a
 * HandlerExecutorService that posts to the main looper. The same UncaughtExceptionHandler goes to
 * the thread factory and to the wrapper, so failures inside tasks and failures on the thread
 * itself reach one place.
 */
package com.facebook.cloudstreaming.thread;

import android.os.Handler;
import android.os.Looper;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Default factory to provide the executors for types specified by {@link ExecutorType}.
 */
public class DefaultExecutorServiceFactory implements ExecutorServiceFactory {

  @Override
  public final ExecutorService createExecutorService(
      ExecutorType executorType,
      UncaughtExceptionHandler uncaughtExceptionHandler) {
    // A null type fails here with a NullPointerException from the switch. Any constant without a
    // case falls through to the IllegalArgumentException below.
    switch (executorType) {
      case GLOBAL_WORKER:
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(
            new DefaultThreadFactory("global_worker", uncaughtExceptionHandler));
        return new ExecutorServiceWrapper(executor, uncaughtExceptionHandler);
      case UI_THREAD:
        return new HandlerExecutorService(new Handler(Looper.getMainLooper()),
            uncaughtExceptionHandler);
      case PEER_CONNECTION_CONTROLLER:
        executor = Executors.newSingleThreadScheduledExecutor(
            new DefaultThreadFactory("horizon-client-worker-thread", uncaughtExceptionHandler));
        return new ExecutorServiceWrapper(executor, uncaughtExceptionHandler);
    }
    throw new IllegalArgumentException("unknown executor type!");
  }

  /**
   * Gives every thread it creates the same fixed name and handler; under a single-thread executor
   * that is normally one thread per executor.
   */
  static class DefaultThreadFactory implements ThreadFactory {
    private final UncaughtExceptionHandler uncaughtExceptionHandler;
    private final String threadName;

    public DefaultThreadFactory(String threadName,
        UncaughtExceptionHandler uncaughtExceptionHandler) {
      this.threadName = threadName;
      this.uncaughtExceptionHandler = uncaughtExceptionHandler;
    }

    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable);
      thread.setName(threadName);
      thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
      return thread;
    }
  }
}
