package com.facebook.quicklog;

import javax.annotation.Nullable;

/** Adds data to one point of a marker; pointEditingCompleted returns to the marker's editor. */
public interface PointEditor {
  PointEditor addPointData(String key, boolean value);

  PointEditor addPointData(String key, double value);

  PointEditor addPointData(String key, float value);

  PointEditor addPointData(String key, int value);

  PointEditor addPointData(String key, long value);

  PointEditor addPointData(String key, @Nullable String value);

  PointEditor addPointData(String key, boolean[] value);

  PointEditor addPointData(String key, double[] value);

  PointEditor addPointData(String key, float[] value);

  PointEditor addPointData(String key, int[] value);

  PointEditor addPointData(String key, long[] value);

  PointEditor addPointData(String key, @Nullable String[] value);

  PointEditor pointShouldIncludeMetadata(boolean include);

  PointEditor pointCustomTimestamp(long timestamp);

  MarkerEditor pointEditingCompleted();
}
