package com.garvoria.stdlib.signatures.bkactionanimatedisinitialized

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.IsInitialized",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedIsInitializedImpl {
  @OverrideStatic
  @JvmStatic
  fun isInitialized(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val context = environment.context ?: return false
    val name = arguments.getArgument(0) as String
    // True once an animator was stored under that name.
    return AnimationUtils.findAnimator(context, name) != null
  }
}
