/*
 * Turns heavy-object accumulation summaries into large-object timeline points measured in
 * kilobytes. The summary mode fixed at construction chooses per-type points, per-type-and-endpoint
 * points, or no points at all. In both reporting modes only summaries totalling at least 128 KiB
 * are emitted, and an empty summary map gives an empty list. The source is enabled by bit 0x80000
 * of the data-source mask.
 */
package com.facebook.memorytimeline.heavybitmap;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memory.objecttracker.HeavyObjectAccumulationTracker;
import com.facebook.memory.objecttracker.HeavyObjectAccumulationTracker.Summary;
import com.facebook.memory.objecttracker.HeavyObjectAccumulationTracker.Type;
import com.facebook.memorytimeline.MemoryTimelineDataPoint;
import com.facebook.memorytimeline.MemoryTimelineMetric;
import com.facebook.memorytimeline.MemoryTimelineMetricSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class LargeObjectMemoryTimelineMetric implements MemoryTimelineMetricSource {

  /**
   * 131072 bytes; smaller summaries are left out of the timeline.
   */
  private static final int SUMMARY_THRESHOLD_BYTES = 128 * 1024;

  private final SummaryMode summaryMode;

  public LargeObjectMemoryTimelineMetric(int summaryMode) {
    // Out-of-range values fall back to NONE through fromInt.
    this.summaryMode = SummaryMode.fromInt(summaryMode);
  }

  @Override
  public final Collection<MemoryTimelineDataPoint> collectDataPoints() {
    switch (summaryMode) {
      case BY_TYPE:
        Map<Type, Summary> bySizeAndType =
            HeavyObjectAccumulationTracker.getInstance().getSummariesByType();
        if (bySizeAndType.isEmpty()) {
          return Collections.emptyList();
        }

        List<MemoryTimelineDataPoint> dataPoints = new ArrayList<>();
        for (Map.Entry<Type, Summary> e : bySizeAndType.entrySet()) {
          Summary summary = e.getValue();
          // Values are truncated to whole kilobytes, e.g. 200000 bytes gives 195.
          if (summary.totalBytes >= SUMMARY_THRESHOLD_BYTES) {
            dataPoints.add(
                new MemoryTimelineDataPoint(
                    MemoryTimelineMetric.LARGE_OBJECTS.withSuffix(
                        e.getKey().name().toLowerCase(Locale.US)),
                    summary.totalBytes / 1024));
          }
        }
        return dataPoints;
      case BY_ENDPOINT:
        return collectEndpointDataPoints();
    }

    // Reached for NONE, so that mode yields no points.
    return Collections.emptyList();
  }

  private static List<MemoryTimelineDataPoint> collectEndpointDataPoints() {
    Map<String, Map<Type, Summary>> bySizeAndEndpoint =
        HeavyObjectAccumulationTracker.getInstance().getSummariesByEndpoint();
    if (bySizeAndEndpoint.isEmpty()) {
      return Collections.emptyList();
    }

    final List<MemoryTimelineDataPoint> dataPoints = new ArrayList<>();

    for (Map.Entry<String, Map<Type, Summary>> e : bySizeAndEndpoint.entrySet()) {
      String endpoint = e.getKey();
      for (Map.Entry<Type, Summary> sizeAndType : e.getValue().entrySet()) {
        Summary summary = sizeAndType.getValue();
        if (summary.totalBytes >= SUMMARY_THRESHOLD_BYTES) {
          // Suffix is the lower-cased type name, a hyphen and the endpoint as given, e.g. type
          // FOO_BAR at endpoint "x" gives "foo_bar-x".
          String metric = sizeAndType.getKey().name().toLowerCase(Locale.US) + "-" + endpoint;
          dataPoints.add(
              new MemoryTimelineDataPoint(
                  MemoryTimelineMetric.LARGE_OBJECTS.withSuffix(metric),
                  summary.totalBytes / 1024));
        }
      }
    }
    return dataPoints;
  }

  @Override
  public final boolean isEnabled(int dataSources) {
    return (dataSources & 0x80000) != 0;
  }

  public enum SummaryMode {
    NONE,
    BY_TYPE,
    BY_ENDPOINT;

    public static SummaryMode fromInt(int value) {
      final SummaryMode[] values = SummaryMode.values();
      // Index 0 (NONE) covers every invalid input, e.g. 1 gives BY_TYPE while 5 or -1 give NONE.
      return values[value < 0 || value >= values.length ? 0 : value];
    }
  }
}
