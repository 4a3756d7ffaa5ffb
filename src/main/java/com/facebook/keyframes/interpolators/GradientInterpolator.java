/*
 * Builds an Android Shader for a gradient at a given progress. Each animated color and point is
 * sampled through ObjectAnimationInterpolator, points are scaled to the drawn size, and the result
 * is either a two-color LinearGradient or a multi-stop linear or radial gradient. A missing
 * animation, a null sampled value or an unknown type yields null, so callers must be able to draw
 * without a shader.
 */
package com.facebook.keyframes.interpolators;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.Nullable;

import com.facebook.keyframes.models.Color;
import com.facebook.keyframes.models.ColorAnimation;
import com.facebook.keyframes.models.ColorArray;
import com.facebook.keyframes.models.ColorArrayAnimation;
import com.facebook.keyframes.models.Gradient;
import com.facebook.keyframes.models.Point;
import com.facebook.keyframes.models.PointAnimation;
import com.facebook.keyframes.models.ScalarArray;
import com.facebook.keyframes.models.ScalarArrayAnimation;

public final class GradientInterpolator {

  @Nullable
  public static Shader createShader(
      Gradient gradient, float progress, float scaleX, float scaleY, float durationMs) {
    // A non-null startColor selects the two-color form; otherwise the colors and stops arrays are
    // required.
    if (gradient.startColor != null) {
      // Two-color gradient
      ColorAnimation startColorA = gradient.startColor;
      ColorAnimation endColorA = gradient.endColor;
      PointAnimation startPointA = gradient.startPoint;
      PointAnimation endPointA = gradient.endPoint;
      if (startColorA == null || endColorA == null || startPointA == null || endPointA == null) {
        return null;
      }
      Color c0 = ObjectAnimationInterpolator.interpolateObject(startColorA, progress, durationMs);
      if (c0 == null) {
        return null;
      }
      // The color channels are packed into one ARGB int, the form Android gradients take.
      int startColor = android.graphics.Color.argb(c0.alpha, c0.red, c0.green, c0.blue);
      c0 = ObjectAnimationInterpolator.interpolateObject(endColorA, progress, durationMs);
      if (c0 == null) {
        return null;
      }
      int endColor = android.graphics.Color.argb(c0.alpha, c0.red, c0.green, c0.blue);

      Point p = ObjectAnimationInterpolator.interpolateObject(startPointA, progress, durationMs);
      if (p == null) {
        return null;
      }
      // Sampled points are multiplied by the per-axis scale; for example, x 0.5 with scaleX 200
      // gives 100.
      float startX = p.x * scaleX;
      float startY = p.y * scaleY;
      p = ObjectAnimationInterpolator.interpolateObject(endPointA, progress, durationMs);
      if (p == null) {
        return null;
      }
      float endX = p.x * scaleX;
      float endY = p.y * scaleY;

      // CLAMP repeats the end colors beyond the start and end points.
      return new LinearGradient(
          startX, startY, endX, endY, startColor, endColor, Shader.TileMode.CLAMP);
    } else {
      // Gradients with color and stop arrays
      ColorArrayAnimation colorsA = gradient.colors;
      ScalarArrayAnimation stopsA = gradient.stops;
      PointAnimation startPointA = gradient.startPoint;
      PointAnimation endPointA = gradient.endPoint;
      if (colorsA == null || stopsA == null || startPointA == null || endPointA == null) {
        return null;
      }
      ColorArray c = ObjectAnimationInterpolator.interpolateObject(colorsA, progress, durationMs);
      int[] colors = ColorArray.toIntArray(c);
      // A null color array from the conversion ends the build with no shader.
      if (colors == null) {
        return null;
      }
      ScalarArray s = ObjectAnimationInterpolator.interpolateObject(stopsA, progress, durationMs);
      if (s == null) {
        return null;
      }
      float[] stops = s.getValues();
      if (stops == null) {
        return null;
      }

      Point p = ObjectAnimationInterpolator.interpolateObject(startPointA, progress, durationMs);
      if (p == null) {
        return null;
      }
      float startX = p.x * scaleX;
      float startY = p.y * scaleY;
      p = ObjectAnimationInterpolator.interpolateObject(endPointA, progress, durationMs);
      if (p == null) {
        return null;
      }
      float endX = p.x * scaleX;
      float endY = p.y * scaleY;

      // Type 0 draws along the start-to-end line and type 1 draws circles around the start point;
      // any other type returns null.
      if (gradient.type == 0) { // linear gradient
        return new LinearGradient(
            startX, startY, endX, endY, colors, stops, Shader.TileMode.CLAMP);
      } else if (gradient.type == 1) { // radial gradient
        // The radius is the start-to-end distance, floored at 0.001 because RadialGradient rejects
        // a radius of zero or less; for example, (0,0) to (30,40) gives 50.
        float radius = Math.max((float) Math.hypot(endX - startX, endY - startY), 0.001f);
        return new RadialGradient(startX, startY, radius, colors, stops, Shader.TileMode.CLAMP);
      }
      return null;
    }
  }
}
