package com.facebook.memorytimeline;

/** One value of a memory metric. */
public final class MemoryTimelineDataPoint {
  public final MemoryTimelineMetric metric;
  /** When the value was taken, in milliseconds; -1 when it was taken at collection. */
  public final long timestampMs;
  public final long value;

  public MemoryTimelineDataPoint(MemoryTimelineMetric metric, long value) {
    this(metric, -1, value);
  }

  public MemoryTimelineDataPoint(MemoryTimelineMetric metric, long timestampMs, long value) {
    this.metric = metric;
    this.timestampMs = timestampMs;
    this.value = value;
  }
}
