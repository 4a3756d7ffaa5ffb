/*
 * Adds an array of float scalars to the base animation.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class ScalarAnimation extends Animation {
  protected float[] scalars;

  public final float[] getScalars() {
    return scalars;
  }
}
