/*
 * Computes eased progress inside one keyframe segment: frame's linear fraction between
 * keyFrames[segment - 1] and keyFrames[segment] is returned as is for easing 1 or passed through
 * solveCubicBezier for easing 0.
 */
package com.facebook.keyframes.utils;

import com.facebook.keyframes.models.Animation;
import com.facebook.keyframes.models.Point;
import com.facebook.keyframes.models.Tween;

public final class TweenHelper {
  public static float computeTweenValue(
      Animation animation,
      int segment,
      float frame,
      float durationScale) {
    if (animation.tweens == null ||  animation.keyFrames == null) {
      return 0;
    }
    // segment must be at least 1; e.g. keyFrames 10 and 30 with frame 15 give frameScale 0.25.
    Tween tween = animation.tweens[segment - 1];
    float frameStart = animation.keyFrames[segment - 1];
    float frameEnd = animation.keyFrames[segment];
    float frameDuration = frameEnd - frameStart;
    float frameOffset = frame - frameStart;
    float frameScale = frameOffset / frameDuration;
    switch (tween.easing) {
      case 1:
        return frameScale;
      case 0:
        Point inTangent = tween.inTangent;
        Point outTangent = tween.outTangent;
        if (inTangent != null && outTangent != null) {
          return KeyframesEasing.solveCubicBezier(
              inTangent.x,
              inTangent.y,
              outTangent.x,
              outTangent.y,
              frameScale,
              frameDuration * durationScale
          );
        }
        // Missing tangents and unknown easing codes both yield 0.
        return 0;
      default:
        return 0;
    }
  }
}
