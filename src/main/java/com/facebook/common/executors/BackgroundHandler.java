package com.facebook.common.executors;

/** Runs tasks one after another on a thread that is not the UI thread. */
public interface BackgroundHandler {
  boolean post(Runnable runnable);

  boolean postDelayed(Runnable runnable, long delayMs);
}
