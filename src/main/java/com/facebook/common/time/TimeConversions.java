package com.facebook.common.time;

/** Unit conversions of durations. */
public final class TimeConversions {
  private TimeConversions() {}

  /** Nanoseconds to whole milliseconds. */
  public static long nanosToMillis(long nanos) {
    return nanos / 1000000L;
  }
}
