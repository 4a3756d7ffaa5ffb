/*
 * Gives access to the thread pool behind an executor service.
 */
package com.facebook.common.combinedthreadpool.api;

public interface CombinedExecutorServiceInternal {
  public CombinedThreadPool getThreadPool();
}
