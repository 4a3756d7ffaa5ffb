package com.facebook.cloudstreaming.thread;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.concurrent.ExecutorService;

/**
 * Interface to provide the executors for types specified by {@link ExecutorType}.
 */
public interface ExecutorServiceFactory {
  /**
   * Returns an executor for the given type that reports task failures to the given handler.
   */
  public ExecutorService createExecutorService(
      ExecutorType executorType,
      UncaughtExceptionHandler uncaughtExceptionHandler);
}
