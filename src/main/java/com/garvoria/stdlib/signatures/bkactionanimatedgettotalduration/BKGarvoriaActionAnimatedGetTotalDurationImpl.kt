package com.garvoria.stdlib.signatures.bkactionanimatedgettotalduration

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.GetTotalDuration",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedGetTotalDurationImpl {
  @OverrideStatic
  @JvmStatic
  fun getTotalDuration(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val context = environment.context ?: return null
    val name = arguments.getArgument(0) as String
    // Seconds, start delay included; null when no animator has that name.
    return AnimationUtils.findAnimator(context, name)?.let { AnimationUtils.getTotalDuration(it) / AnimationUtils.SECONDS_TO_MILLIS }
  }
}
