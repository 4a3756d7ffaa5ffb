/*
 * Declares hooks that take a runnable or callable and return a wrapped one of the same type.
 */
package com.facebook.common.combinedthreadpool.api;

import java.util.concurrent.Callable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface CombinedExecutorNotify {
  Runnable wrapRunnable(Runnable runnable);

  <V> Callable<V> wrapCallable(Callable<V> callable);
}
