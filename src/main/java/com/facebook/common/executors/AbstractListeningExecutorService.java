package com.facebook.common.executors;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A listening executor that only forwards work elsewhere: it has no lifecycle of its own, so it
 * cannot be shut down.
 */
public abstract class AbstractListeningExecutorService
    extends com.google.common.util.concurrent.AbstractListeningExecutorService {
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
}
