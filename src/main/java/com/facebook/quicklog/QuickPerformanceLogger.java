package com.facebook.quicklog;

import java.util.concurrent.TimeUnit;

/** The app's performance logger; the lightweight binding hands out the same instance. */
public interface QuickPerformanceLogger extends LightweightQuickPerformanceLogger {

  default void markerStartWithKey(int markerId, int instanceKey, String key, long timestamp, TimeUnit unit) {
    markerStart(markerId, instanceKey, timestamp, unit);
    markerAnnotate(markerId, instanceKey, "key", key);
  }
}
