/*
 * Helpers that rebuild an android.graphics.Path from animated path commands and do small array and
 * rectangle tasks. animatePath interpolates the commands for a time, gets a cleared or new Path
 * from resetOrCreatePath, then replays each command through applyCommand, which scales every point
 * by the body width and height scales. Callers may pass the same Path back each frame so it is
 * reused rather than reallocated.
 */
package com.facebook.keyframes.utils;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.facebook.keyframes.interpolators.ObjectAnimationInterpolator;
import com.facebook.keyframes.models.Command;
import com.facebook.keyframes.models.PathAnimation;
import com.facebook.keyframes.models.Point;

public class KeyframesUtils {

  /**
   * Returns val's index, else -(insertion point + 1); e.g. [1, 3, 5] with val 4 ends with min 2
   * and returns -3.
   */
  public static int binarySearchFloat(float[] sortedArray, int size, float val) {
    // An empty array gives 0, not the -1 the insertion-point rule would give.
    if (size == 0) {
      return 0;
    }
    int min = 0;
    int max = size - 1;
    while (min <= max) {
      int mid = (min + max) >>> 1;
      float midVal = sortedArray[mid];
      if (midVal < val) {
        min = mid + 1;
      } else if (midVal > val) {
        max = mid - 1;
      } else {
        // Values equal by == can differ in bits, as -0.0f and 0.0f do; comparing the int bits puts
        // -0.0f first.
        int midValBits = Float.floatToIntBits(midVal);
        int valBits = Float.floatToIntBits(val);
        if (midValBits == valBits) {
          return mid;
        } else if (midValBits < valBits) {
          min = mid + 1;
        } else {
          max = mid - 1;
        }
      }
    }
    return -(min + 1);  // Count starts at 1.
  }

  public static @Nullable Path animatePath(
      float time,
      PathAnimation pathAnimation,
      @Nullable Path path,
      float durationScale,
      float bodyWidthScale,
      float bodyHeightScale) {

    // Get the commands for the given time.
    com.facebook.keyframes.models.Path commands = null;
    // A non-empty path with no animated values counts as already built, so it is returned
    // unchanged.
    if (path == null || path.isEmpty() || pathAnimation.getValues() != null) {
      commands = ObjectAnimationInterpolator
          .interpolateObject(pathAnimation, time, durationScale);
    }

    if (commands == null || commands.commands == null) {
      // If no valid commands have been generated, return the current path.
      return path;
    }

    // Create or modify a path from the commands.
    Path commandPath = KeyframesUtils.resetOrCreatePath(path);
    // Entries past commandCount are ignored.
    for (int i = 0; i < commands.commandCount; i++) {
      applyCommand(commands.commands[i], commandPath, bodyWidthScale, bodyHeightScale);
    }

    return commandPath;
  }

  /**
   * Scales the end and control points, e.g. end (10, 20) with scales 2 and 0.5 becomes (20, 10);
   * type 0 moves, 1 draws a line, 2 a quadratic, 3 a cubic, and any other type or missing point
   * adds nothing.
   */
  public static void applyCommand(
      Command command,
      Path commandPath,
      float bodyWidthScale,
      float bodyHeightScale) {
    Point p = command.endPoint;
    if (p == null) {
      return;
    }

    // Apply body scaling to the point.
    float x = p.x * bodyWidthScale;
    float y = p.y * bodyHeightScale;

    // Apply the command to the path.
    switch (command.commandType) {
      case 0:  // point
        commandPath.moveTo(x, y);
        break;
      case 1:  // line
        commandPath.lineTo(x, y);
        break;
      case 3:  // cubic bezier
        Point firstControl = command.firstControlPoint;
        Point secondControl = command.secondControlPoint;
        if (firstControl == null || secondControl == null) {
          break;
        }
        float firstControlX = firstControl.x * bodyWidthScale;
        float secondControlX = secondControl.x * bodyWidthScale;
        float firstControlY = firstControl.y * bodyHeightScale;
        float secondControlY = secondControl.y * bodyHeightScale;
        commandPath.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, x, y);
        break;
      case 2: // quadratic bezier
        Point control = command.firstControlPoint;
        if (control == null) {
          break;
        }
        float cx = control.x * bodyWidthScale;
        float cy = control.y * bodyHeightScale;
        commandPath.quadTo(cx, cy, x, y);
        break;
    }
  }

  /**
   * Grows rect1 in place to cover rect2; rect2 is left as is.
   */
  public static void unionRect(RectF rect1, RectF rect2) {
    rect1.set(
        Math.min(rect1.left, rect2.left),
        Math.min(rect1.top, rect2.top),
        Math.max(rect1.right, rect2.right),
        Math.max(rect1.bottom, rect2.bottom)
    );
  }

  /**
   * Reuses a given path, resetting it only when it has content.
   */
  public static Path resetOrCreatePath(@Nullable Path path) {
    if (path == null) {
      return new Path();
    }
    if (!path.isEmpty()) {
      path.reset();
    }
    return path;
  }
}
