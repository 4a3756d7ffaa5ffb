/*
 * Samples a keyframed float at a progress, returning the static value, a stored keyframe at or
 * beyond the ends, or a linear blend of the two surrounding keyframes weighted by TweenHelper's
 * tween value.
 */
package com.facebook.keyframes.interpolators;

import com.facebook.keyframes.models.ScalarAnimation;
import com.facebook.keyframes.utils.KeyframesUtils;
import com.facebook.keyframes.utils.TweenHelper;

public final class ScalarAnimationInterpolator {

  public static float interpolateScalar(
      ScalarAnimation animation, float progress, float durationMs) {
    if (animation.fractions == null) {
      return animation.value;
    }
    final float[] fractions = animation.fractions;
    if (animation.values == null) {
      // Fractions without values yield 0.
      return 0;
    }
    int index = KeyframesUtils.binarySearchFloat(fractions, fractions.length, progress);
    if (index >= 0) {
      return animation.values[index];
    }
    index = -(index + 1);
    if (index == 0) {
      return animation.values[0];
    }
    if (index == fractions.length) {
      return animation.values[fractions.length - 1];
    }

    final float v0 = animation.values[index - 1];
    final float v1 = animation.values[index];
    final float valueRange = v1 - v0;
    final float tweenValue = TweenHelper.computeTweenValue(animation, index, progress, durationMs);

    // For example, v0 10, v1 30 and tween 0.25 give 10 + 20 * 0.25 = 15.
    return v0 + valueRange * tweenValue;
  }
}
