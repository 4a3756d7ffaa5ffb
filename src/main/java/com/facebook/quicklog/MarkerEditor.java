package com.facebook.quicklog;

import javax.annotation.Nullable;

/** Edits one running marker; markerEditingCompleted ends the edit. */
public abstract class MarkerEditor {
  public abstract MarkerEditor annotate(String key, @Nullable String value);

  public abstract MarkerEditor annotate(String key, @Nullable String value, long timestamp);

  public abstract MarkerEditor annotate(String key, boolean value);

  public abstract MarkerEditor annotate(String key, double value);

  public abstract MarkerEditor annotate(String key, int value);

  public abstract MarkerEditor annotate(String key, long value);

  public abstract MarkerEditor annotate(String key, boolean[] value);

  public abstract MarkerEditor annotate(String key, double[] value);

  public abstract MarkerEditor annotate(String key, int[] value);

  public abstract MarkerEditor annotate(String key, long[] value);

  public abstract MarkerEditor annotate(String key, String[] value);

  public abstract MarkerEditor addPoint(String name, @Nullable String data, long timestamp);

  public abstract MarkerEditor withLevel(int level);

  public abstract PointEditor point(String name);

  public MarkerEditor point(String name, long timestamp) {
    return addPoint(name, null, timestamp);
  }

  public abstract void markerEditingCompleted();
}
