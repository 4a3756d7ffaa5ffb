package com.garvoria.stdlib.signatures.bkactionanimatedgetcurrentdimensionvalue

import com.garvoria.stdlib.animation.GarvoriaDimensionValueAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.GetCurrentDimensionValue",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedGetCurrentDimensionValueImpl {
  @OverrideStatic
  @JvmStatic
  fun getCurrentDimensionValue(
      arguments: Arguments,
      environment: GarvoriaInterpreterEnvironment
  ): Any? {
    // Argument 0 is the animator CreateDimension hands to its update expression.
    val animator = arguments.getRequired(0) as GarvoriaDimensionValueAnimator
    return animator.currentDimension
  }
}
