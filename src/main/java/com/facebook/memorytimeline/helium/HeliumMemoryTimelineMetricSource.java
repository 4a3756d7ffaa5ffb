/*
 * Reports the memory of one Helium renderer, read through the provider registered in
 * HeliumRendererMemoryUsage. It asks the provider for the current renderer's stats and emits up to
 * two points, anonymous bytes and total size bytes, each with the renderer index as its metric
 * suffix. The source is enabled by bit 0x200000 of the data-source mask.
 */
package com.facebook.memorytimeline.helium;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.memorytimeline.MemoryTimelineDataPoint;
import com.facebook.memorytimeline.MemoryTimelineMetric;
import com.facebook.memorytimeline.MemoryTimelineMetricSource;
import com.facebook.memorytimeline.util.MemoryUsage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeliumMemoryTimelineMetricSource implements MemoryTimelineMetricSource {

  @Override
  public final boolean isEnabled(int dataSources) {
    return (dataSources & 0x200000) != 0;
  }

  @Override
  public final Collection<MemoryTimelineDataPoint> collectDataPoints() {
    final List<MemoryTimelineDataPoint> dataPoints = new ArrayList<>();

    HeliumRendererMemoryUsage.RendererStats rendererStats;
    // With no provider registered, or when it returns null stats or null usage, the list stays
    // empty.
    if (HeliumRendererMemoryUsage.provider == null) {
      rendererStats = null;
    } else {
      rendererStats = HeliumRendererMemoryUsage.provider.getRendererStats();
    }
    if (rendererStats != null) {
      MemoryUsage memoryUsage = rendererStats.memoryUsage;
      if (memoryUsage != null) {
        long anon = memoryUsage.anonBytes;
        long size = memoryUsage.sizeBytes;

        // Zero or negative values are skipped, so the result holds zero, one or two points.
        if (anon > 0) {
          dataPoints.add(
              new MemoryTimelineDataPoint(
                  MemoryTimelineMetric.HELIUM_RENDERER_ANON.withSuffix(
                      "" + rendererStats.rendererIndex),
                  -1,
                  anon));
        }
        if (size > 0) {
          dataPoints.add(
              new MemoryTimelineDataPoint(
                  MemoryTimelineMetric.HELIUM_RENDERER_SIZE.withSuffix(
                      "" + rendererStats.rendererIndex),
                  -1,
                  size));
        }
      }
    }

    return dataPoints;
  }
}
