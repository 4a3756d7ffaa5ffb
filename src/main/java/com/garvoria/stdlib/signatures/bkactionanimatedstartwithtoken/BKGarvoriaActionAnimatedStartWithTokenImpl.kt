/*
 * Registers the interpreter action bk.action.animated.StartWithToken, which registers an animator
 * under a token chosen by the caller and starts it immediately, returning null. The same token can
 * later be handed to StartToken.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedstartwithtoken

import android.animation.Animator

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.animated.StartWithToken", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionAnimatedStartWithTokenImpl {
    @JvmStatic
    @OverrideStatic
    fun startAnimationWithToken(
        arguments: Arguments,
        garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment
    ): Any? {
        // Despite its name, this value is the garvoria context, and without one the action does
        // nothing.
        val interpreterEnvironment = garvoriaInterpreterEnvironment.garvoriaContext ?: return null
        val animation = arguments.unwrap(0) as Animator
        val token = arguments.unwrap(1) as String
        // Registration comes first, so the token names this animator when startAnimation receives
        // it.
        AnimationUtils.registerAnimation(interpreterEnvironment, animation, token)
        AnimationUtils.startAnimation(interpreterEnvironment, token, true)
        return null
    }
}
