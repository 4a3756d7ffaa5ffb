package com.facebook.quicklog;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class ImmediateExecutor implements Executor {
  private static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

  private ImmediateExecutor() {}

  public static ImmediateExecutor getInstance() {
    return INSTANCE;
  }

  @Override
  public void execute(Runnable runnable) {
    runnable.run();
  }
}
