/*
 * One scene of the document: its size, start time, duration, root layer, index and optional
 * progress markers.
 */
package com.facebook.keyframes.model;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Scene {

  protected Size size;
  protected float startTime;
  protected float duration;
  protected Layer layer;
  protected int index;

  @Nullable protected ProgressMarker[] markers;

  public final Size getSize() {
    return size;
  }

  public final float getStartTime() {
    return startTime;
  }

  public final float getDuration() {
    return duration;
  }

  public final Layer getLayer() {
    return layer;
  }

  /**
   * Passes the shared map from Document.buildLayerMap to the root layer, which must already be
   * set, together with the document variables.
   */
  public final void addLayers(
      Map<String, List<Layer>> map,
      @Nullable Variable[] variables) {
    layer.addLayers(map, variables);
  }
}
