package com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentcolorvalue

import android.animation.ValueAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.GetCurrentColorValue",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedGetCurrentColorValueImpl {
  @OverrideStatic
  @JvmStatic
  fun getCurrentColorValue(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Argument 0 is the animator CreateColor hands to its update expression. The colour comes back
    // as #AARRGGBB, the form CreateColor reads.
    val animator = arguments.getRequired(0) as ValueAnimator
    return String.format("#%08X", animator.animatedValue as Int)
  }
}
