package com.facebook.keyframes.renderer.interpolators;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.ScalarAnimation;
import com.facebook.keyframes.renderer.RenderUtils;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ScalarAnimationInterpolator {

  /**
   * Without an animation the static value is returned. Before the first key or after the last the
   * end scalars hold; between two keys the scalars are eased by the interval's tween.
   */
  public static float interpolate(
      float value, @Nullable ScalarAnimation animation, float keyframe, float speed) {
    if (animation == null) {
      return value;
    }
    final float[] keys = animation.getKeyValues();
    final float[] scalars = animation.getScalars();
    int index = RenderUtils.binarySearch(keys, keys.length, keyframe);
    if (index >= 0) {
      return scalars[Math.min(index, scalars.length - 1)];
    }
    index = -(index + 1);
    if (index == 0) {
      return scalars[0];
    }
    if (index == keys.length) {
      return scalars[keys.length - 1];
    }
    final float tween =
        RenderUtils.solveTween(
            animation.getTweens()[index - 1], keys[index - 1], keys[index], keyframe, speed);
    return scalars[index - 1] + (scalars[index] - scalars[index - 1]) * tween;
  }
}
