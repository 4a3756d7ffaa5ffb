/*
 * Turns a start and end angle into a start from 0 up to 360 and a sweep whose sign gives the
 * direction.
 */
package com.facebook.primitive.canvas

import kotlin.math.sign

fun Float.arcRange(end: Float, clockwise: Boolean): Pair<Float, Float> {
  val sweep = end - this

  var normalizedStart: Float
  var normalizedSweep: Float

  when {
    // A difference of a full turn or more becomes start 0 with sweep 360, whatever the direction.
    sweep >= 360f || sweep <= -360f -> {
      normalizedStart = 0f
      normalizedSweep = 360f
    }
    else -> {
      // normalize start should be 0 .. 360
      normalizedStart = this % 360f
      // For example, start -90 with end 90 turns -90 into 270 and leaves the sweep at 180, giving
      // (270, 180), or (270, -180) counterclockwise.
      if (normalizedStart != 0f && normalizedStart.sign != 360f.sign) {
        normalizedStart += 360f
      }

      normalizedSweep = sweep % 360f
      if (normalizedSweep != 0f && normalizedSweep.sign != 360f.sign) {
        normalizedSweep += 360f
      }

      // counterclockwise arcs get a negative sweep
      if (!clockwise && normalizedSweep > 0) {
        normalizedSweep -= 360
      }
    }
  }
  return normalizedStart to normalizedSweep
}
