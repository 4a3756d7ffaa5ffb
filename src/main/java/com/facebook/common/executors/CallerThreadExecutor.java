package com.facebook.common.executors;

import java.util.concurrent.Executor;

/** Runs each task at once on the thread that hands it over. */
public final class CallerThreadExecutor implements Executor {
  public static final CallerThreadExecutor INSTANCE = new CallerThreadExecutor();

  private CallerThreadExecutor() {}

  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
