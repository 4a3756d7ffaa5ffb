/*
 * Mutable holder for frame-timing counters, dropped-frame buckets, rendered layer ids, events and
 * listeners, plus a static helper that turns the gap between two nanosecond timestamps into a
 * count of missed 60 fps frames.
 */
package com.facebook.keyframes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * PerformanceMonitor holds frame timing metrics.
 */
public class PerformanceMonitor {
  public boolean enabled = false;
  public long startTime = 0;
  public long lastFrameTime = 0;
  public long pauseTime = 0;
  public long frameCount = 0;
  // nanoseconds of one 60 fps frame
  public float frameInterval = 1.667E07F;
  public int droppedOne = 0;
  public int droppedTwoPlus = 0;
  public int droppedFourPlus = 0;
  public int droppedEightPlus = 0;
  long totalDroppedFrames = 0;
  long maxFrameTime = 0;
  long minFrameTime = 0;
  long totalFrameTime = 0;
  long lastFrameDelta = 0;
  final Set<Integer> droppedFrameSet = new HashSet<>();
  public final Set<Integer> renderedLayerIds = new HashSet<>();
  public final List<Object> events = new ArrayList<>();

  public final Set<Object> listeners = new HashSet<>();

  // Number of ~16.666 ms frames missed between two timestamps given in nanoseconds.
  static int countDroppedFrames(long nanos1, long nanos2) {
    // The gap is cut to whole milliseconds, divided by 16.666 and rounded, then one expected frame
    // is subtracted. For example, 50 ms gives round(3.0) - 1 = 2, while 10 ms or a negative gap
    // clamps to 0.
    return Math.max(
        Math.round(TimeUnit.MILLISECONDS.convert(nanos2 - nanos1, TimeUnit.NANOSECONDS) / 16.666f)
            - 1,
        0);
  }
}
