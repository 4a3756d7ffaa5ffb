package com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentvalue

import android.animation.ValueAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.GetCurrentValue",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedGetCurrentValueImpl {
  @OverrideStatic
  @JvmStatic
  fun getCurrentValue(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Argument 0 is the running animator that Create hands to its update expression.
    val animator = arguments.getRequired(0) as ValueAnimator
    return animator.animatedValue
  }
}
