/*
 * Registers the interpreter action bk.action.animated.StartToken, which starts an animation by a
 * string token, such as one given earlier to StartWithToken, without registering anything itself.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedstarttoken

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.animated.StartToken", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionAnimatedStartTokenImpl {
    @JvmStatic
    @OverrideStatic
    fun startAnimationToken(arguments: Arguments, garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment): Any? {
        // Returns null without starting anything when no garvoria context is present.
        val garvoriaContext = garvoriaInterpreterEnvironment.garvoriaContext ?: return null
        val token = arguments.unwrap(0) as String
        // The flag is false here, while Start and StartWithToken pass true, and nothing here
        // checks that the token was registered first.
        AnimationUtils.startAnimation(garvoriaContext, token, false)
        return null
    }
}
