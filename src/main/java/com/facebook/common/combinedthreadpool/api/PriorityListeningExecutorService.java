package com.facebook.common.combinedthreadpool.api;

import com.google.common.util.concurrent.ListenableFuture;

/** Executor service permitting to specify execution priority. */
public interface PriorityListeningExecutorService {
  /**
   * Will perform given runnable with the priority. Return a Future
   */
  ListenableFuture<?> submit(Runnable runnable, Priority priority);
}
