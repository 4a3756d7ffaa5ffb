package com.facebook.quicklog.implementation.common;

/** Told how long loading, saving and syncing the perf logger's config took, in nanoseconds. */
public interface QPLConfigAnalyticsListener {
  void onConfigLoaded(long durationNanos, boolean success, long configSize);

  void onConfigSaved(long durationNanos, boolean success);

  default void onConfigSynced(long durationNanos, boolean success) {}
}
