/*
 * Registered as bk.action.animated.Sequence, it chains a list of Animators so that each one starts
 * after the one before it. Every element is bound to the context and given a start delay taken
 * from its predecessor, and the list is then wrapped in a SEQUENCE GarvoriaAnimatorSet.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedsequence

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

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.animated.Sequence"
)
object BKGarvoriaActionAnimatedSequenceImpl {

    @JvmStatic
    @OverrideStatic
    fun createSequenceAnimator(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val context = environment.context ?: return null
        val animations = arguments.getArgument(0) as List<Animator>

        val size = animations.size
        // A single animation is returned unbound and unwrapped, and an empty list skips the loop
        // and yields an empty set.
        if (size == 1) {
            return animations.first()
        }

        for (i in 0 until size) {
            val animation = animations[i]

            GarvoriaContextUtils.bindAnimator(context, animation)

            // The list is walked in order, so each predecessor's delay is already set. If
            // applyStartDelay stores the value as startDelay, durations of 300, 200 and 100 with
            // no first delay give the second animation 0 + 300 = 300 and the third 300 + 200 =
            // 500.
            if (i > 0) {
                val previousAnimation = animations[i - 1]

                // Start each animation once the previous one has finished.
                AnimationUtils.applyStartDelay(animation, previousAnimation.startDelay + previousAnimation.duration)
            }
        }

        return GarvoriaAnimatorSet(GarvoriaAnimatorSet.Type.SEQUENCE, animations)
    }

}
