/*
 * Destroys the animation named by the string in argument 0 within the current garvoria context.
 * The action returns null on every path, so it is used only for its effect.
 */
package com.garvoria.stdlib.signatures.bkactionanimateddestroy

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    stringKey = "bk.action.animated.Destroy",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedDestroyImpl {
  @OverrideStatic
  @JvmStatic
  fun destroy(
      loadedArguments: Arguments,
      interpreterEnv: GarvoriaInterpreterEnvironment,
  ): Any? {
    // With no garvoria context nothing is destroyed; the action returns null either way.
    val context = interpreterEnv.garvoriaContext ?: return null
    // A non-String identifier fails here with a ClassCastException.
    val garvoriaClassIdentifier = loadedArguments.getRequired(0) as String

    // The lookup and teardown of the named animation are left to GarvoriaContextUtils.
    GarvoriaContextUtils.destroyAnimation(context, garvoriaClassIdentifier)

    return null
  }
}
