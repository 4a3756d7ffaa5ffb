package com.facebook.quicklog;

import javax.annotation.Nullable;

/** The editor of a marker that is not on: every edit is dropped. */
public final class DisabledMarkerEditor extends MarkerEditor implements PointEditor {
  public static final DisabledMarkerEditor INSTANCE = new DisabledMarkerEditor();

  @Override
  public MarkerEditor annotate(String key, @Nullable String value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, @Nullable String value, long timestamp) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, boolean value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, double value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, int value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, long value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, boolean[] value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, double[] value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, int[] value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, long[] value) {
    return this;
  }

  @Override
  public MarkerEditor annotate(String key, String[] value) {
    return this;
  }

  @Override
  public MarkerEditor addPoint(String name, @Nullable String data, long timestamp) {
    return this;
  }

  @Override
  public MarkerEditor withLevel(int level) {
    return this;
  }

  @Override
  public PointEditor point(String name) {
    return this;
  }

  @Override
  public void markerEditingCompleted() {}

  @Override
  public PointEditor addPointData(String key, boolean value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, double value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, float value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, int value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, long value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, @Nullable String value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, boolean[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, double[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, float[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, int[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, long[] value) {
    return this;
  }

  @Override
  public PointEditor addPointData(String key, @Nullable String[] value) {
    return this;
  }

  @Override
  public PointEditor pointShouldIncludeMetadata(boolean include) {
    return this;
  }

  @Override
  public PointEditor pointCustomTimestamp(long timestamp) {
    return this;
  }

  @Override
  public MarkerEditor pointEditingCompleted() {
    return this;
  }
}
