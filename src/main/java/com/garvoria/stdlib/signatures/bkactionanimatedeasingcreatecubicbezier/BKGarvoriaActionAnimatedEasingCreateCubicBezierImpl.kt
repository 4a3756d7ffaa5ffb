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
    val p1: Float = (arguments.getRequired(0) as Number).toFloat()
    val p2: Float = (arguments.getRequired(1) as Number).toFloat()
    val p3: Float = (arguments.getRequired(2) as Number).toFloat()
    val p4: Float = (arguments.getRequired(3) as Number).toFloat()

    // Builds a cubic bezier curve from (0,0) to (1,1) with control points (p1, p2) and (p3, p4);
    // for example 0.42, 0, 0.58, 1 gives the usual ease-in-out.
    return PathInterpolatorCompat.create(p1, p2, p3, p4)
  }
}
