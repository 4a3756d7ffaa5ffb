package com.facebook.quicklog;

/** Logger config that samples every marker; no marker is kept crash-resilient. */
public class AlwaysOnQPLConfig {
  public int getSampleRate() {
    return 1;
  }

  public QPLCrashResiliencyConfig getCrashResiliencyConfig() {
    return new QPLCrashResiliencyConfig() {
      @Override
      public boolean hasMarkerConfig(int markerId) {
        return false;
      }

      @Override
      public int getStartKeyIndex(int markerId, String key) {
        return -1;
      }
    };
  }
}
