package com.facebook.keyframes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * PerformanceMonitor holds frame timing metrics.
 */
public class PerformanceMonitor {
  boolean enabled = false;
  long startTimeNanos = 0;
  long lastFrameTimeNanos = 0;
  long frameCount = 0;
  long totalDroppedFrames = 0;
  long maxFrameTime = 0;
  long minFrameTime = 0;
  long totalFrameTime = 0;
  long lastFrameDelta = 0;
  final Set<Integer> droppedFrameSet = new HashSet<>();

  final Set<Object> observers = new HashSet<>();

  // Number of ~16.666 ms frames missed between two timestamps given in nanoseconds.
  static int countDroppedFrames(long nanos1, long nanos2) {
    // The gap is truncated to whole milliseconds, one expected frame is subtracted and the result
    // floored at 0; e.g. 50,000,000 ns gives 50 ms, round(3.0) - 1 = 2 dropped.
    return Math.max(
        Math.round(TimeUnit.MILLISECONDS.convert(nanos2 - nanos1, TimeUnit.NANOSECONDS) / 16.666f)
            - 1,
        0);
  }
}
