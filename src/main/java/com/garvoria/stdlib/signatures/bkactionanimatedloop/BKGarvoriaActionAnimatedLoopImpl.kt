/*
 * Builds a looping animator for the interpreter under the key bk.action.animated.Loop: it reads a
 * loop count and an inner Animator from the arguments and wraps them in a GarvoriaLoopAnimator
 * tied to the environment's context, or returns null when there is no context.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedloop

import android.animation.Animator
import com.garvoria.stdlib.animation.GarvoriaLoopAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.animated.Loop"
)
object BKGarvoriaActionAnimatedLoopImpl {

    @JvmStatic
    @OverrideStatic
    fun createLoopAnimator(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val context = environment.context ?: return null
        // toInt truncates a fractional count toward zero, so 2.9 becomes 2, and a null or
        // non-Number argument makes the cast throw.
        val loopCount = (arguments.getArgument(0) as Number).toInt()
        val animator = arguments.getArgument(1) as Animator

        return GarvoriaLoopAnimator(
            context,
            animator,
            loopCount
        )
    }

}
