/*
 * Reports garbage-collection counters as memory timeline data points. The constructor sizes a
 * counter array and a metric array from the collector's stat count and names slots 0 to 3;
 * collectDataPoints refills those four slots from ART runtime stats on API 23 and newer, then
 * emits one data point per slot, pairing metrics[i] with gcCounters[i]. The counter array lives
 * across collections, so a stat that reads null keeps its earlier value. The source counts as
 * enabled when bit 0 of the data-source mask is set.
 */
package com.facebook.memorytimeline.gc;

import android.os.Build;
import android.os.Debug;

import com.facebook.debug.log.BLog;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memory.common.GarbageCollectionStatsCollector;
import com.facebook.memorytimeline.CollectionMoment;
import com.facebook.memorytimeline.MemoryTimelineDataPoint;
import com.facebook.memorytimeline.MemoryTimelineMetric;
import com.facebook.memorytimeline.MemoryTimelineMetricSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GarbageCollectionMetricSource implements MemoryTimelineMetricSource {
  /**
   * Last value read for each stat, kept between calls; a slot never written reports 0.
   */
  private final long[] gcCounters;
  private final MemoryTimelineMetric[] metrics;

  public GarbageCollectionMetricSource() {
    final int gcStatsCount = GarbageCollectionStatsCollector.getStatCount();
    gcCounters = new long[gcStatsCount];
    metrics = new MemoryTimelineMetric[gcStatsCount];

    // Slots 0 to 3 match the four runtime stats read in collectDataPoints; any index from 4 up
    // gets the shared unknown name and is never written, so it always reports 0.
    for (int i = 0; i < gcStatsCount; ++i) {
      final String name;
      switch (i) {
        case 0:
          name = "total_gc_count";
          break;
        case 1:
          name = "total_blocking_gc_count";
          break;
        case 2:
          name = "total_time_in_gc";
          break;
        case 3:
          name = "total_time_in_blocking_gc";
          break;
        default:
          name = "unknown_gc_stat";
          break;
      }

      metrics[i] = MemoryTimelineMetric.GC_STATS.withSuffix(name);
    }
  }

  @Override
  public final boolean isEnabledForMoment(int dataSources, CollectionMoment moment) {
    // The collection moment plays no part; this is the same bit test as isEnabled.
    return isEnabled(dataSources);
  }

  @Override
  public final Collection<MemoryTimelineDataPoint> collectDataPoints() {
    final List<MemoryTimelineDataPoint> dataPoints = new ArrayList<>();

    // Reuses the same array on every collection
    final long[] gcCounters = this.gcCounters;

    // Debug.getRuntimeStat exists only from API 23 (M); on older versions nothing is written and
    // every point carries the array's current contents, 0 unless set before.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      String rawGcCount = Debug.getRuntimeStat("art.gc.gc-count");
      if (rawGcCount != null) {
        try {
          gcCounters[0] = Long.parseLong(rawGcCount);
        } catch (NumberFormatException e) {
          // A value that fails to parse is stored as -1, so the point shows a read failure rather
          // than repeating the previous reading.
          gcCounters[0] = -1;
          BLog.error("GarbageCollectionStatsCollector", e, "Error parsing GC count %s", rawGcCount);
        }
      }

      String rawBlockingGcCount = Debug.getRuntimeStat("art.gc.blocking-gc-count");
      if (rawBlockingGcCount != null) {
        try {
          gcCounters[1] = Long.parseLong(rawBlockingGcCount);
        } catch (NumberFormatException e) {
          gcCounters[1] = -1;
          BLog.error(
              "GarbageCollectionStatsCollector",
              e,
              "Error parsing blocking GC count %s",
              rawBlockingGcCount);
        }
      }

      String rawGcTime = Debug.getRuntimeStat("art.gc.gc-time");
      if (rawGcTime != null) {
        try {
          gcCounters[2] = Long.parseLong(rawGcTime);
        } catch (NumberFormatException e) {
          gcCounters[2] = -1;
          BLog.error("GarbageCollectionStatsCollector", e, "Error parsing GC time %s", rawGcTime);
        }
      }

      String rawBlockingGcTime = Debug.getRuntimeStat("art.gc.blocking-gc-time");
      if (rawBlockingGcTime != null) {
        try {
          gcCounters[3] = Long.parseLong(rawBlockingGcTime);
        } catch (NumberFormatException e) {
          gcCounters[3] = -1;
          BLog.error(
              "GarbageCollectionStatsCollector",
              e,
              "Error parsing blocking GC time %s",
              rawBlockingGcTime);
        }
      }
    }

    // One point per slot in slot order, including slots not refreshed on this call.
    for (int i = 0; i < gcCounters.length; i++) {
      dataPoints.add(new MemoryTimelineDataPoint(metrics[i], gcCounters[i]));
    }

    return dataPoints;
  }

  @Override
  public final boolean isEnabled(int dataSources) {
    // For example a mask of 0x3 enables this source and 0x2 does not.
    return (dataSources & 1) != 0;
  }
}
