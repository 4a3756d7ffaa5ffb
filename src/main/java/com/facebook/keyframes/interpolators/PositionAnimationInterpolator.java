package com.facebook.keyframes.interpolators;

import android.graphics.PathMeasure;

import com.facebook.keyframes.models.Command;
import com.facebook.keyframes.models.Path;
import com.facebook.keyframes.models.PathAnimation;
import com.facebook.keyframes.models.Point;
import com.facebook.keyframes.utils.KeyframesUtils;
import com.facebook.keyframes.utils.TweenHelper;

public final class PositionAnimationInterpolator {
  /**
   * Every call returns this one array, overwriting the previous result; callers must copy it to
   * keep it.
   */
  private static float[] scratchPosition;

  /**
   * Gets the position at the specific offset using the PathAnimation.
   *
   * @param animation a PathAnimation
   * @param measure the PathMeasure used to find positions along the path
   * @param commandLengths this array is the length of the path up to that command
   * @param progress the animation progress
   * @param durationMs the animation duration
   * @param scaleX the horizontal scale of the result
   * @param scaleY the vertical scale of the result
   * @return the new position of the animation
   */
  public static float[] getPosition(
      PathAnimation animation,
      PathMeasure measure,
      float[] commandLengths,
      float progress,
      float durationMs,
      float scaleX,
      float scaleY) {
    if (scratchPosition == null) {
      scratchPosition = new float[2];
    }

    final float[] fractions = animation.fractions;
    // Missing keyframes or path yield (0, 0).
    if (fractions == null || animation.getValue() == null) {
      scratchPosition[0] = 0;
      scratchPosition[1] = 0;
      return scratchPosition;
    }
    int index = KeyframesUtils.binarySearchFloat(fractions, fractions.length, progress);
    if (index >= 0) {
      writePoint(animation.getValue(), index, scratchPosition, scaleX, scaleY);
      return scratchPosition;
    }
    index = -(index + 1);
    // Outside the keyframe range the nearest end point is used; writePoint clamps index
    // fractions.length to the last command.
    if (index == 0 || index == fractions.length) {
      writePoint(animation.getValue(), index, scratchPosition, scaleX, scaleY);
      return scratchPosition;
    }

    // no path length up to this command: stay at the previous point.
    if (commandLengths[index] == 0) {
      writePoint(animation.getValue(), index - 1, scratchPosition, scaleX, scaleY);
      return scratchPosition;
    }

    final float tweenValue = TweenHelper.computeTweenValue(animation, index, progress, durationMs);
    if (tweenValue == 0) {
      writePoint(animation.getValue(), index - 1, scratchPosition, scaleX, scaleY);
      return scratchPosition;
    }

    // interpolate the length along the path between the two commands by the tween value
    float scaledLength =
        commandLengths[index - 1]
            + (commandLengths[index] - commandLengths[index - 1]) * tweenValue;
    // commandLengths are cumulative, e.g. {0, 10, 30} with index 2 and tween 0.5 gives 20; as in
    // writePoint, scaleX and scaleY are applied to this result.
    measure.getPosTan(scaledLength, scratchPosition, null);
    scratchPosition[0] *= scaleX;
    scratchPosition[1] *= scaleY;

    return scratchPosition;
  }

  /**
   * When commands or the point is null the output keeps its previous contents.
   */
  private static void writePoint(
      Path value, int index, float[] outScaledPoint, float scaleX, float scaleY) {
    if (value.commands == null) {
      return;
    }
    Command c = value.commands[Math.min(index, value.commands.length - 1)];
    Point point = c.point;
    if (point == null) {
      return;
    }
    outScaledPoint[0] = point.x;
    outScaledPoint[1] = point.y;

    // Scale the position to the rendered size.
    outScaledPoint[0] *= scaleX;
    outScaledPoint[1] *= scaleY;
  }
}
