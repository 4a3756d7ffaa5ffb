/*
 * Reads two values from the process's statm file through ProcReader, using the field format held
 * by MemoryUsage, and turns them into a resident and an anonymous data point when the caller's
 * flag enables this source.
 */
package com.facebook.memorytimeline.resanon;

import com.facebook.common.procread.ProcReader;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memorytimeline.MemoryTimelineDataPoint;
import com.facebook.memorytimeline.MemoryTimelineMetric;
import com.facebook.memorytimeline.MemoryTimelineMetricSource;
import com.facebook.memorytimeline.util.MemoryUsage;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Captures the total process's resident and anonymous memory usage.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ResidentAnonymousMemoryTimelineMetricSource implements MemoryTimelineMetricSource {
  @Override
  public final boolean shouldIncludeMetric(int monitoredMetricsFlag) {
    // Flag bit that enables this source's metrics.
    return (monitoredMetricsFlag & 0x400) != 0;
  }

  @Override
  public final Collection<MemoryTimelineDataPoint> collectDataPoints() {
    Collection<MemoryTimelineDataPoint> dataPoints = new ArrayList<>();

    String path = "/proc/self/statm";
    long[] fieldValues = new long[2];
    MemoryUsage usage;
    // When the read fails, usage stays null and nothing is added, so the caller gets an empty
    // collection rather than an error.
    if (!ProcReader.readProcFile(path, MemoryUsage.fieldIndices, fieldValues)) {
      usage = null;
    } else {
      // Resident is the first value times 4, and anonymous is the first minus the second, times 4;
      // values 1000 and 300 give 4000 and 2800.
      usage = new MemoryUsage(fieldValues[0] * 4L, (fieldValues[0] - fieldValues[1]) * 4L);
    }

    if (usage != null) {
      dataPoints.add(
          new MemoryTimelineDataPoint(
              MemoryTimelineMetric.RESIDENT_BYTE,
              usage.sizeBytes));
      dataPoints.add(
          new MemoryTimelineDataPoint(
              MemoryTimelineMetric.ANONYMOUS_BYTE,
              usage.anonBytes));
    }

    return dataPoints;
  }
}
