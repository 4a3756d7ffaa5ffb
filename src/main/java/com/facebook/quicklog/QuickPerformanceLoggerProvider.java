package com.facebook.quicklog;

import javax.annotation.Nullable;

/** The process-wide perf logger, once the app has set one up. */
public class QuickPerformanceLoggerProvider {
  public static @Nullable QuickPerformanceLogger a;

  public static @Nullable QuickPerformanceLogger getQPLInstance() {
    return a;
  }
}
