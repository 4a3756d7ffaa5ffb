/*
 * Maps an easing input x to an output y on a cubic Bezier curve from (0,0) to (1,1) whose inner
 * control points are the two tangents. It solves x(t) = x for the curve parameter t by Newton's
 * method, falls back to bisection, then evaluates y(t).
 */
package com.facebook.keyframes.utils;

public class KeyframesEasing {

   private static final int NEWTON_ITERATIONS = 8;

   public static float solveCubicBezier(
       float inTangentX,
       float inTangentY,
       float outTangentX,
       float outTangentY,
       float x,
       float durationInMillis
    ) {

      // Power-basis coefficients, so x(t) = ((ax*t + bx)*t + cx)*t, the form sampleCubicBezier
      // evaluates; the y ones below follow suit.
      final float cx = 3.0f * inTangentX;
      final float bx = 3.0f * (outTangentX - inTangentX) - cx;
      final float ax = 1.0f - cx - bx;

      final float cy = 3.0f * inTangentY;
      final float by = 3.0f * (outTangentY - inTangentY) - cy;
      final float ay = 1.0f - cy - by;

      // Longer durations need tighter accuracy: 1000 ms gives 1/200000 = 0.000005, while anything
      // under 1 ms is capped at 0.005.
      final float epsilon = Math.min(0.005f, 1.0f / (200.0f * durationInMillis));

      float y = 1.0f;

      // Attempt to converge using Newton's method.
      float t = x;
      boolean converged = false;
      for (int i = 0; i < NEWTON_ITERATIONS; i++) {
         float sampleResult = sampleCubicBezier(t, ax, bx, cx) - x;
         if (Math.abs(sampleResult) < epsilon) {
            converged = true;
            y = t;
            break;
         }
         float deriv = (3.0f * ax * t + 2.0f * bx) * t + cx;
         // A near-flat slope would make the Newton step explode, so bisection takes over.
         if (Math.abs(deriv) < 1e-6) {
            break;
         }
         t -= sampleResult / deriv;
      }

      // If Newton's method failed to converge, use bisection using an approximate value.
      if (!converged) {
         if (x < 0.0f) {
            y = 0.0f;
         } else if (x > 1.0f) {
            y = 1.0f;
         } else {
            // v and w bracket t below and above; each pass halves the bracket toward x.
            float w = 1.0f;
            float v = 0.0f;
            t = x;
            while (w > v) {
               float sampleResult = sampleCubicBezier(t, ax, bx, cx);
               if (Math.abs(sampleResult - x) < epsilon) {
                  break;
               }
               if (x > sampleResult) {
                  v = t;
               } else {
                  w = t;
               }
               t = 0.5f * (w-v) + v;
            }
            y = t;
         }
      }

      return ((ay * y + by) * y + cy) * y;
   }

   private static float sampleCubicBezier(float t, float a, float b, float c) {
      return ((a * t + b) * t + c) * t;
   }
}
