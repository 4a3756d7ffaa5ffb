/*
 * Registers the interpreter action bk.action.animated.Stagger, which combines a list of animators
 * into one staggered set. It scales a per-step offset by AnimationUtils.durationScale, attaches
 * each animator to the garvoria context, delays each animator by its index, and wraps the list in
 * a STAGGER GarvoriaAnimatorSet.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedstagger

import android.animation.Animator

import com.garvoria.stdlib.animation.AnimationUtils
import com.garvoria.stdlib.animation.GarvoriaAnimatorSet
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(stringKey = "bk.action.animated.Stagger", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionAnimatedStaggerImpl {

    @JvmStatic
    @OverrideStatic
    fun staggerAnimations(arguments: Arguments, garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment): Any? {
        // Without a garvoria context there is nothing to attach the animations to, so the action
        // returns null.
        val garvoriaContext = garvoriaInterpreterEnvironment.garvoriaContext ?: return null
        val floatValue = arguments.unwrap(0) as Number
        val animations = arguments.unwrap(1) as List<Animator>
        // For example, an offset of 100 with a duration scale of 0.5 gives 50, so the animator at
        // index 2 starts 100 later.
        val offset = floatValue.toFloat() * AnimationUtils.durationScale

        // A one-item list is returned unwrapped, with no context attachment or added delay, and an
        // empty list yields an empty set.
        if (animations.size == 1) {
            return animations.first()
        } else {
            // Each animation is delayed by one more offset than the previous one.
            for ((index, animation) in animations.withIndex()) {
                GarvoriaContextUtils.attachToContext(garvoriaContext, animation)
                // The scaled offset is truncated before multiplying, so an offset of 33.7 gives
                // delays 0, 33 and 66.
                AnimationUtils.applyStartDelay(animation, offset.toLong() * index)
            }

            return GarvoriaAnimatorSet(GarvoriaAnimatorSet.Type.STAGGER, animations)
        }
    }
}
