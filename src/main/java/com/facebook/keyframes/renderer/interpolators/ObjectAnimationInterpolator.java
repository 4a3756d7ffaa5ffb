package com.facebook.keyframes.renderer.interpolators;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.model.Interpolable;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.renderer.RenderUtils;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ObjectAnimationInterpolator {

  /**
   * Without an animation the static value is returned. A key hit or a time outside the keys gives
   * that key's object itself; between two keys the eased value is written into out.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends Interpolable> T interpolate(
      @Nullable T value,
      @Nullable ObjectAnimation<T> animation,
      float keyframe,
      float speed,
      T out) {
    if (animation == null) {
      return value;
    }
    final float[] keys = animation.getKeyValues();
    final T[] objects = animation.getObjects();
    int index = RenderUtils.binarySearch(keys, keys.length, keyframe);
    if (index >= 0) {
      return objects[Math.min(index, objects.length - 1)];
    }
    index = -(index + 1);
    if (index == 0) {
      return objects[0];
    }
    if (index == keys.length) {
      return objects[keys.length - 1];
    }
    final float tween =
        RenderUtils.solveTween(
            animation.getTweens()[index - 1], keys[index - 1], keys[index], keyframe, speed);
    return (T) objects[index - 1].interpolate(objects[index], out, tween);
  }
}
