/*
 * Registers the interpreter action bk.action.animated.Start, which registers the given animator
 * under a freshly generated token and starts it at once, returning null.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedstart

import android.animation.Animator

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import java.util.UUID

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.animated.Start", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionAnimatedStartImpl {
    @JvmStatic
    @OverrideStatic
    fun startAnimation(arguments: Arguments, garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment): Any? {
        // Without a garvoria context the animation is neither registered nor started.
        val garvoriaContext = garvoriaInterpreterEnvironment.garvoriaContext ?: return null
        val animationForCommit = arguments.unwrap(0) as Animator
        // Each call builds a distinct token from a random UUID. The token is not returned, so
        // scripts cannot start this animation again by token.
        val tokenValue: String = "NO_ID" + UUID.randomUUID()
        // The token returned by registerAnimation is what startAnimation receives, with the flag
        // set to true as in StartWithToken.
        AnimationUtils.startAnimation(
            garvoriaContext,
            AnimationUtils.registerAnimation(garvoriaContext, animationForCommit, tokenValue),
            true
        )
        return null
    }
}
