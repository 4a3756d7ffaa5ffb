/*
 * Samples a keyframed object value at a progress. A static value is returned as is, and an exact
 * match or an out-of-range progress returns a stored keyframe. A progress between two keyframes is
 * blended by the value's own interpolate, using a tween value from TweenHelper and a cached output
 * instance of the value's class.
 */
package com.facebook.keyframes.interpolators;

import androidx.annotation.Nullable;

import com.facebook.keyframes.models.Deserializable;
import com.facebook.keyframes.models.Interpolable;
import com.facebook.keyframes.models.ObjectAnimation;
import com.facebook.keyframes.utils.KeyframesUtils;
import com.facebook.keyframes.utils.TweenHelper;

import java.util.HashMap;
import java.util.Map;

public final class ObjectAnimationInterpolator {
  // One reusable output instance per value class.
  private static Map<Class<? extends Deserializable>, Deserializable> deserializerCache;

  @SuppressWarnings("unchecked")
  @Nullable
  public static <T extends Deserializable & Interpolable<T>> T interpolateObject(
      ObjectAnimation<T> animation, float progress, float durationMs) {
    if (animation.fractions == null) {
      return animation.getValue();
    }
    final float[] fractions = animation.fractions;
    if (animation.getValues() == null) {
      return null;
    }
    int index = KeyframesUtils.binarySearchFloat(fractions, fractions.length, progress);
    if (index >= 0) {
      return animation.getValues()[index];
    }
    // A negative search result r is read as the insertion point -(r + 1). For example, -2 gives 1,
    // so progress lies between keyframes 0 and 1, while 0 or fractions.length means before the
    // first or after the last keyframe.
    index = -(index + 1);
    if (index == 0) {
      return animation.getValues()[0];
    }
    if (index == fractions.length) {
      return animation.getValues()[fractions.length - 1];
    }

    Deserializable v0 = animation.getValues()[index - 1];
    Deserializable v1 = animation.getValues()[index];
    final float tweenValue = TweenHelper.computeTweenValue(animation, index, progress, durationMs);

    if (tweenValue == 0) {
      return (T) v0;
    }

    if (deserializerCache == null) {
      deserializerCache = new HashMap<>();
    }
    // One instance per class is made with its no-arg constructor and reused for later calls; if it
    // cannot be made, null is returned.
    Deserializable deserializer = deserializerCache.get(v0.getClass());
    if (deserializer == null) {
      try {
        deserializer = (Deserializable) v0.getClass().newInstance();
      } catch (InstantiationException | IllegalAccessException e) {
        return null;
      }
      deserializerCache.put(deserializer.getClass(), deserializer);
    }

    return (T) ((Interpolable) v0).interpolate(v1, deserializer, tweenValue);
  }
}
