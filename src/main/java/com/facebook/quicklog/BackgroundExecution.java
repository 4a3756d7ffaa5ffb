package com.facebook.quicklog;

/** Runs the perf logger's disk and config work off the calling thread. */
public interface BackgroundExecution {
  void execute(Runnable task);
}
