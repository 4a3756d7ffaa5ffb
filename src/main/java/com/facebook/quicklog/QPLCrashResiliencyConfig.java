package com.facebook.quicklog;

/** Which markers are kept crash-resilient, and where each start key is stored. */
public interface QPLCrashResiliencyConfig {
  boolean hasMarkerConfig(int markerId);

  /** -1 when the marker has no such start key. */
  int getStartKeyIndex(int markerId, String key);
}
