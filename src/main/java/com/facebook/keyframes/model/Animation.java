/*
 * Base keyframe animation data: keyframe values and the tweens between them, exposed by getters.
 */
package com.facebook.keyframes.model;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class Animation {
  protected float[] keyValues;
  protected Tween[] tweens;

  public final float[] getKeyValues() {
    return keyValues;
  }

  public final Tween[] getTweens() {
    return tweens;
  }
}
