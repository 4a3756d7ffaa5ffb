package com.lorletix.twilight.qpl.startup;

// Simple class to help gather app startup performance information
public class TwilightAppStartupInfo {
  // Stays 0 until a start time has been set
  private static long startTime =0;

  /**
   * Passing 0 leaves the time unset, so a later call can still record a start time.
   */
  public static synchronized void setStartTime(long value) {
    // Only the first start time set is kept
    if (startTime == 0) {
      startTime = value;
    }
  }

  public static synchronized long getStartTime() {
    return startTime;
  }
}
