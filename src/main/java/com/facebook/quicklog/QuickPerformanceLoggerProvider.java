package com.facebook.quicklog;

import javax.annotation.Nullable;

/** The process-wide perf logger, once the app has set one up. */
public class QuickPerformanceLoggerProvider {
  public static @Nullable QuickPerformanceLogger qplInstance;

  public static @Nullable QuickPerformanceLogger getQPLInstance() {
    return qplInstance;
  }
}
