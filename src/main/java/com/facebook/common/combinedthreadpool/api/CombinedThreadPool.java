/*
 * Creates named executors, each capped by a count of usable threads; top-level and serial
 * executors take a priority, sub-executors take a parent executor instead, and the notify hook may
 * be null.
 */
package com.facebook.common.combinedthreadpool.api;

import javax.annotation.Nullable;

public interface CombinedThreadPool {
  CombinedExecutorService newExecutor(
      int maxUsableThreads,
      Priority priority,
      String name,
      @Nullable CombinedExecutorNotify executorNotify);

  CombinedExecutorService newExecutor(int maxUsableThreads, Priority priority, String name);

  CombinedExecutorService newSubExecutor(
      CombinedExecutorService parent,
      int maxUsableThreads,
      String name,
      @Nullable CombinedExecutorNotify executorNotify);

  SerialCombinedExecutorService newSerialExecutor(
      Priority priority, String name, @Nullable CombinedExecutorNotify executorNotify);
}
