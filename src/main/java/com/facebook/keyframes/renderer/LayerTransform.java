/*
 * Pairs a model layer with its rendering context and, for layers with a path animation, a reusable
 * platform path, its measurer and a float buffer.
 */
package com.facebook.keyframes.renderer;

import android.graphics.Path;
import android.graphics.PathMeasure;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Layer;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class LayerTransform {

  public final Layer layer;
  public final KeyframesContext context;
  public Path path;
  public PathMeasure pathMeasure;
  public float[] pathBuffer;

  public LayerTransform(Layer layer, KeyframesContext context) {
    this.layer = layer;
    this.context = context;
    if (layer.getPathAnimation() != null) {
      path = new Path();
      pathMeasure = new PathMeasure(path, false);
      // Sized from the first keyframe path's command array, so the path animation must hold at
      // least one object.
      pathBuffer = new float[layer.getPathAnimation().getObjects()[0].getCommands().length];
    }
  }
}
