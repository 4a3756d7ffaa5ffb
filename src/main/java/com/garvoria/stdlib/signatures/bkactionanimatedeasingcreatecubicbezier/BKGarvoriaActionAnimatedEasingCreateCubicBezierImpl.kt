/*
 * Creates a cubic bezier easing interpolator from four numeric arguments. The result is an
 * Interpolator of the kind the animated create actions accept as their optional argument 5. The
 * environment parameter is not read, and no garvoria context is required.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedeasingcreatecubicbezier

import androidx.core.view.animation.PathInterpolatorCompat

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.easing.CreateCubicBezier",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedEasingCreateCubicBezierImpl {
  @OverrideStatic
  @JvmStatic
  fun createInterpolator(arguments: Arguments, env: GarvoriaInterpreterEnvironment): Any? {
    // The bezier control points
    val controlX1: Float = (arguments.getRequired(0) as Number).toFloat()
    // Each argument may be any Number, such as an Int or a Double, and is narrowed to Float. A
    // non-numeric argument throws a ClassCastException.
    val controlY1: Float = (arguments.getRequired(1) as Number).toFloat()
    val controlX2: Float = (arguments.getRequired(2) as Number).toFloat()
    val controlY2: Float = (arguments.getRequired(3) as Number).toFloat()

    // Builds a cubic bezier curve from (0,0) to (1,1) with control points (controlX1, controlY1)
    // and (controlX2, controlY2); for example 0.42, 0, 0.58, 1 gives the usual ease-in-out.
    return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2)
  }
}
