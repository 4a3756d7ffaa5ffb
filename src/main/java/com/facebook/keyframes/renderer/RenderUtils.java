package com.facebook.keyframes.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.keyframes.common.KeyframesException;
import com.facebook.keyframes.model.ObjectAnimation;
import com.facebook.keyframes.model.Point;
import com.facebook.keyframes.model.Tween;
import com.facebook.keyframes.renderer.interpolators.ObjectAnimationInterpolator;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class RenderUtils {

  /**
   * Builds the drawable path for the current frame. A non-empty return path is reused as is when a
   * sub path is given without an animation; otherwise the sub paths are interpolated and the result
   * is scaled into the return path.
   *
   * @param subPath0 The first sub-path, what we will interpolate between.
   * @param pathInterpolator Used to interpolate between the sub paths.
   * @param tempSubPath Used to store the interpolated path between subPath0 and the value of
   *        pathInterpolator.
   * @param returnPath A path to write the interpolated path to.
   */
  @Nullable
  public static Path resolvePath(
      final @Nullable com.facebook.keyframes.model.Path subPath0,
      final @Nullable ObjectAnimation<com.facebook.keyframes.model.Path> pathInterpolator,
      final com.facebook.keyframes.model.Path tempSubPath,
      final @Nullable android.graphics.Path returnPath,
      final float dt,
      final float animationValue,
      final float scaleX,
      final float scaleY) {
    // A static path that was already built is reused.
    if (subPath0 != null && pathInterpolator == null && returnPath != null && !returnPath.isEmpty()) {
      return returnPath;
    }

    final com.facebook.keyframes.model.Path interpolatedPath =
        ObjectAnimationInterpolator.interpolate(
            subPath0,
            pathInterpolator,
            dt,
            animationValue,
            tempSubPath
        );

    // If there's no path, return.
    if (interpolatedPath == null) {
      // Null only when interpolation produced no path; the return path is then left as it was.
      return null;
    }

    // The caller's return path is cleared and refilled in place; a new Path is allocated only when
    // none was given.
    final Path path = resetPath(returnPath);

    // j is the running read position in the point array, shared across commands because each
    // command consumes a different number of floats.
    for (int i = 0, j = 0; i < interpolatedPath.getCommandCount(); i++) {
      j = appendSegment(interpolatedPath, path, i, j, scaleX, scaleY);
    }
    return path;
  }

  /**
   * Appends the segment for command {@code num} to {@code out}, reading its points from index
   * {@code j}, and returns the index of the next unread point.
   */
  public static int appendSegment(
      com.facebook.keyframes.model.Path src, Path out, int num, int j, float scaleX, float scaleY) {
    // Returns the point index after this command. Move and line read 2 floats, quadratic 4, cubic
    // 6 and close none. For example, a cubic read from j = 2 returns 8.
    byte[] commands = src.getCommands();
    float[] points = src.getPoints();
    final byte command = commands[num];
    if (command == 4) { // close
      out.close();
      return j;
    }
    // The end point of a segment comes first, followed by its control points.
    float pointX = points[j++] * scaleX, pointY = points[j++] * scaleY;
    // A command other than 0 to 4 still consumes one point but appends nothing.
    switch (command) {
      case 0: // move
        out.moveTo(pointX, pointY);
        break;
      case 1: // line
        out.lineTo(pointX, pointY);
        break;
      case 2: // quadratic
        float controlX = points[j++] * scaleX, controlY = points[j++] * scaleY;
        out.quadTo(controlX, controlY, pointX, pointY);
        break;
      case 3: // cubic
        float c1x = points[j++] * scaleX, c1y = points[j++] * scaleY;
        float c2x = points[j++] * scaleX, c2y = points[j++] * scaleY;
        out.cubicTo(c1x, c1y, c2x, c2y, pointX, pointY);
        break;
    }
    return j;
  }

  /**
   * A null argument yields a new Path. Otherwise the same object is returned, reset only if it
   * holds something.
   */
  public static Path resetPath(final @Nullable android.graphics.Path returnPath) {
    Path result;
    if (returnPath == null) {
      result = new Path();
    } else {
      result = returnPath;
      if (!result.isEmpty()) {
        result.reset();
      }
    }
    return result;
  }

  /**
   * Solves the tween for the given animation value. Linear and cubic bezier tweens are supported;
   * any other type yields zero.
   */
  public static float solveTween(
      final Tween tween,
      final float startValue,
      final float endValue,
      final float animationValue,
      final float globalPlaybackSpeed) {
    // startValue must differ from endValue, since diff is a divisor. For example, start 10, end 20
    // and value 15 give 0.5.
    final float diff = endValue - startValue;
    final float animValOnZeroToOneScale = (animationValue - startValue) / diff;
    final int interpolationType = tween.getType();
    float interpolant;
    switch (interpolationType) {
      case 1: // linear
        // The linear result is not clamped, so values outside the range give fractions below 0 or
        // above 1.
        interpolant = animValOnZeroToOneScale;
        break;
      case 0: // cubic bezier
        final Point controlPointA = tween.getControlPoint1(), controlPointB = tween.getControlPoint2();
        if (controlPointA == null || controlPointB == null) {
          return 0;
        }
        // Polynomial coefficients of a cubic bezier running from (0,0) to (1,1), so x(t) = ax*t^3
        // + bx*t^2 + cx*t. For example, controls (0,0) and (1,1) give cx = 0, bx = 3 and ax = -2,
        // so x(t) = 3t^2 - 2t^3.
        final float cx = 3f * controlPointA.getPosX(),
            bx = 3f * (controlPointB.getPosX() - controlPointA.getPosX()) - cx,
            ax = 1 - cx - bx,
            cy = 3f * controlPointA.getPosY(),
            by = 3f * (controlPointB.getPosY() - controlPointA.getPosY()) - cy,
            ay = 1 - cy - by;
        float x = animValOnZeroToOneScale;
        // The tolerance tightens as the span and speed grow. For example, diff 30 at speed 1 gives
        // 1/6000, about 0.00017, below the 0.005 cap.
        final float epsilon = Math.min(
            0.005f,
            1f / (diff * globalPlaybackSpeed * 200f));
        // Newton's method first, bisection as the fallback.
        for (int i = 0; i < 8; i++) {
          // Error between x at the current t and the target x, which is what Newton's method
          // drives to zero.
          float dx = evaluateCubic(x, ax, bx, cx) - animValOnZeroToOneScale;
          if (Math.abs(dx) < epsilon) {
            interpolant = x;
            return evaluateCubic(interpolant, ay, by, cy);
          }
          // The derivative dx/dt. Near zero the Newton step would blow up, so the loop stops and
          // bisection takes over.
          final float divisor = ((3f * ax * x) + 2f * bx) * x + cx;
          if (Math.abs(divisor) < 0.000001) break;
          x -= dx / divisor;
        }

        // Targets outside [0,1] are clamped to the curve ends instead of being searched for.
        if (animValOnZeroToOneScale < 0) {
          interpolant = 0;
        } else if (animValOnZeroToOneScale > 1) {
          interpolant = 1;
        } else {
          // Bisection over t in [0,1] relies on x(t) increasing across that interval.
          float low = 0;
          float hi = 1;
          x = animValOnZeroToOneScale;
          do {
            if (low >= hi) break;
            float currentX = evaluateCubic(x, ax, bx, cx);
            if (Math.abs(currentX - animValOnZeroToOneScale) < epsilon) break;
            if (animValOnZeroToOneScale > currentX) {
              low = x;
            } else {
              hi = x;
            }
            x = (hi - low) * 0.5f + low;
          } while (true);

          interpolant = x;
        }

        // The result is the curve's y at the solved t, not the t itself.
        return evaluateCubic(interpolant, ay, by, cy);
      default:
        return 0;
    }
    return interpolant;
  }

  /**
   * Horner form of a*t^3 + b*t^2 + c*t. There is no constant term, so t = 0 always gives 0.
   */
  private static float evaluateCubic(final float t, final float a, final float b, final float c) {
    return t * (c + t * (b + t * a));
  }

  /**
   * Calls the correct form of saving a canvas layer depending on the platform version and returns a
   * state saving int used to restore the canvas in canvas.restoreToCount(int)
   */
  public static int saveLayerCompat(
      Canvas canvas,
      RectF bounds,
      @Nullable Paint paint) {
    // Older platforms need the explicit save flag to get a full layer save.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
        canvas.saveLayer(bounds, paint) :
        //noinspection deprecation
        canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
  }

  /**
   * Searches only the first size entries, which must be sorted ascending. Returns the index of a
   * match or -(insertion point + 1). For example, {1, 3, 5} searched for 4 returns -3. An empty
   * range returns 0, not -1.
   */
  public static int binarySearch(float[] array, int size, float value) {
    if (size == 0) {
      return 0;
    }
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      final int mid = (lo + hi) >>> 1;
      final float midVal = array[mid];
      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        // When neither < nor > holds, the raw bits break the tie: -0.0 sorts before 0.0, and NaN
        // matches NaN.
        if (Float.floatToIntBits(midVal) == Float.floatToIntBits(value)) {
          return mid;
        } else if (Float.floatToIntBits(midVal) < Float.floatToIntBits(value)) {
          lo = mid + 1;
        } else {
          hi = mid - 1;
        }
      }
    }
    return -(lo + 1);
  }

  public static void validateCapabilities(final byte[] capabilities) throws KeyframesException {
    for (int i = 0; i < capabilities.length; i++) {
      // Masking reads the byte as unsigned, so versions span 0 to 255.
      final int currentVersion = capabilities[i] & 0xff;
      boolean supported = true;

      if (i >= 0 && currentVersion >= 0 && currentVersion <= 255) {
        // A version of zero is accepted without a range check.
        if (currentVersion != 0) {
          // The range is one shared static object, overwritten for every index before it is read.
          if (Capabilities.capabilityRange == null) {
            Capabilities.capabilityRange = new Capabilities.Range();
          }
          // Each capability index maps to its accepted version range. Index 16 and any index past
          // 21 accept only version 0, so any other version there throws.
          switch (i) {
            case 0:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 1:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 2:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 3:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 4:
              Capabilities.capabilityRange.setRange(1, 2);
              break;
            case 5:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 6:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 7:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 8:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 9:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 10:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 11:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 12:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 13:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 14:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 15:
              Capabilities.capabilityRange.setRange(1, 2);
              break;
            case 16:
              Capabilities.capabilityRange.setRange(0, 0);
              break;
            case 17:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 18:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 19:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 20:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            case 21:
              Capabilities.capabilityRange.setRange(1, 1);
              break;
            default:
              Capabilities.capabilityRange.setRange(0, 0);
              break;
          }
          final Capabilities.Range range = Capabilities.capabilityRange;
          supported = currentVersion >= range.start && currentVersion <= range.end;
        }
      } else {
        supported = false;
      }

      if (!supported) {
        throw new KeyframesException("capability " + i + " version " + currentVersion + " is unsupported");
      }
    }
  }

  /**
   * Restricts a value to be within the range [0,1]
   *
   * @param value value to clamp
   * @return the clamped value.
   */
  public static float clamp01(float value) {
    // NaN is not clamped and comes back as NaN.
    return Math.max(0, Math.min(value, 1));
  }
}
