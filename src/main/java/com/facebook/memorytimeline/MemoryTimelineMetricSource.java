package com.facebook.memorytimeline;

import java.util.Collection;

/** Gives memory values when the data sources it belongs to are enabled (a bit mask). */
public interface MemoryTimelineMetricSource {
  Collection<MemoryTimelineDataPoint> collectDataPoints();

  /** Sources that name no data source are always enabled. */
  default boolean isEnabled(int dataSources) {
    return true;
  }

  default boolean isEnabledForMoment(int dataSources, CollectionMoment moment) {
    return isEnabled(dataSources);
  }
}
