/*
 * Configures and starts a shared Java object-count tracker. The constructor parses the
 * comma-separated type and endpoint lists, rounds the sampling ratio up to a power of two with a
 * random offset below it, and builds a pipe-separated configKey from the settings. It then fetches
 * the tracker instance for the tracker type and native flag and, holding that tracker's lock,
 * initializes it once: recording the config, calling native initialization and starting the
 * deallocation monitor's threads. Later constructions that get the same tracker skip that step,
 * even with different settings.
 */
package com.facebook.memorytimeline.objectcount;

import androidx.annotation.Nullable;

import com.facebook.common.errorreporting.memory.lacrima.MemoryTelemetryState;
import com.facebook.memory.javamemtracker.JavaMemoryTrackerForMetrics;
import com.facebook.memory.javamemtracker.ObjectCountStats;
import com.facebook.memory.javamemtracker.common.DeallocationMonitor;
import com.facebook.memorytimeline.RequiresQPLListener;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MemoryTimelineJavaObjectCount implements RequiresQPLListener {

  /**
   * Null when getInstance returns none, in which case nothing is initialized.
   */
  public final @Nullable JavaMemoryTrackerForMetrics tracker;
  /**
   * Fields in order: trackerType, types, endpoints, rounded samplingRatio, sampling offset, the
   * flags and counts, ending with minTrackedObjectSize; maxTrackedObjectSize is not part of it. A
   * null list is written as "null".
   */
  public final String configKey;
  public boolean isInitialized = false;

  public MemoryTimelineJavaObjectCount(
      int trackerType,
      @Nullable String objectTypesToTrackStr,
      @Nullable String endpointsToTrackStr,
      int minTrackedObjectSize,
      int maxTrackedObjectSize,
      int samplingRatio,
      boolean verifyStacktrace,
      int stacktraceDepth,
      boolean trackAllocationOrder,
      boolean useNativeTracker,
      boolean trackBtStacks,
      int btStacksBucketsCount,
      int btStackReportingFreqMs) {
    final StringBuilder configKeyBuilder = new StringBuilder();
    List<String> objectTypesToTrack =
        objectTypesToTrackStr != null ? new ArrayList<String>() : null;
    // "NONE" gives an empty non-null list, while a null string passes null on to the tracker.
    if (objectTypesToTrackStr != null && !objectTypesToTrackStr.equals("NONE")) {
      objectTypesToTrack.addAll(Arrays.asList(objectTypesToTrackStr.split(",")));
    }
    List<String> endpointsToTrack =
        endpointsToTrackStr != null ? new ArrayList<String>() : null;
    if (endpointsToTrackStr != null) {
      // Endpoints have no "NONE" case; every comma-separated item is kept.
      endpointsToTrack.addAll(Arrays.asList(endpointsToTrackStr.split(",")));
    }

    configKeyBuilder
        .append(trackerType)
        .append('|');
    if (objectTypesToTrackStr != null) {
      configKeyBuilder
          .append(objectTypesToTrackStr)
          .append('|');
    } else {
      configKeyBuilder.append("null").append('|');
    }
    if (endpointsToTrackStr != null) {
      configKeyBuilder
          .append(endpointsToTrackStr)
          .append('|');
    } else {
      configKeyBuilder.append("null").append('|');
    }
    // Round up to the next power of 2
    final int sampling;
    // A non-positive ratio keeps its value in the key and uses offset 0.
    if (samplingRatio <= 0) {
      sampling = 0;
    } else {
      int trailingZeros = Integer.numberOfTrailingZeros(samplingRatio);
      int leadingZeros = Integer.numberOfLeadingZeros(samplingRatio);
      // Trailing plus leading zeros equal 31 only when exactly one bit is set, so powers of two
      // are kept; e.g. 5 has 29 leading and 0 trailing zeros and becomes 1 << 3 = 8.
      if (trailingZeros + leadingZeros < 31) {
        samplingRatio = 1 << (32 - leadingZeros);
      }
      // Offset is uniform in 0 to samplingRatio - 1, so it differs between constructions.
      sampling = (new Random()).nextInt(samplingRatio);
    }
    configKeyBuilder
        .append(samplingRatio)
        .append('|')
        .append(sampling)
        .append('|')
        .append(verifyStacktrace)
        .append('|')
        .append(stacktraceDepth)
        .append('|')
        .append(trackAllocationOrder)
        .append('|')
        .append(useNativeTracker)
        .append('|')
        .append(trackBtStacks)
        .append('|')
        .append(btStacksBucketsCount)
        .append('|')
        .append(btStackReportingFreqMs)
        .append('|')
        .append(minTrackedObjectSize);

    configKey = configKeyBuilder.toString();

    tracker =
        JavaMemoryTrackerForMetrics.getInstance(trackerType, useNativeTracker);
    if (tracker != null) {
      // A tracker that does not count objects is rejected before any initialization.
      if (!tracker.tracksObjectCounts) {
        throw new IllegalStateException("Not tracking object counts");
      }
      // We need to intialize only once
      synchronized (tracker) {
        if (!tracker.initialized) {
          // Receives the same rounded ratio and offset that go to nativeInitialize.
          MemoryTelemetryState.recordTrackerConfig(
              tracker.trackerName,
              tracker.trackerType,
              tracker.useNativeTracker,
              objectTypesToTrack,
              endpointsToTrack,
              minTrackedObjectSize,
              maxTrackedObjectSize,
              samplingRatio,
              sampling,
              verifyStacktrace,
              stacktraceDepth,
              trackAllocationOrder,
              trackBtStacks,
              btStacksBucketsCount,
              btStackReportingFreqMs);

          JavaMemoryTrackerForMetrics.nativeInitialize(
              true,
              tracker.deallocationMonitor,
              tracker.trackerType,
              tracker.useNativeTracker,
              objectTypesToTrack,
              endpointsToTrack,
              minTrackedObjectSize,
              maxTrackedObjectSize,
              samplingRatio,
              sampling,
              verifyStacktrace,
              stacktraceDepth,
              trackAllocationOrder,
              trackBtStacks,
              btStacksBucketsCount,
              btStackReportingFreqMs,
              ObjectCountStats.class);

          // Starts the monitor's reference queue threads
          DeallocationMonitor monitor = tracker.deallocationMonitor;
          // With a disabled monitor no queue or threads are created, yet the tracker is still
          // marked initialized.
          if (!monitor.isDisabled) {
            monitor.referenceQueue = new ReferenceQueue<>();
            // Each reference queue thread takes the next number from the shared counter.
            monitor.referenceQueueThread =
                monitor.new ReferenceQueueThread(
                    monitor.referenceQueue, DeallocationMonitor.threadCounter.getAndIncrement());
            monitor.referenceQueueThread.start();
            monitor.addObjRefToPhantomThread = monitor.new AddObjRefToPhantomThread();
            monitor.addObjRefToPhantomThread.start();
          }
          // Set last, after the native side and threads are started.
          tracker.initialized = true;
        }
      }
    }
  }
}
