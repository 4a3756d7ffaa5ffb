/*
 * Registered as bk.action.animated.Parallel, it merges a list of Animators into one that runs them
 * together. A single animator is returned as it is; otherwise each one is bound to the context and
 * the list is wrapped in a PARALLEL GarvoriaAnimatorSet.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedparallel

import android.animation.Animator
import com.garvoria.stdlib.animation.AnimationUtils
import com.garvoria.stdlib.animation.GarvoriaAnimatorSet
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.animated.Parallel"
)
object BKGarvoriaActionAnimatedParallelImpl {

    @JvmStatic
    @OverrideStatic
    fun createParallelAnimator(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val context = environment.context ?: return null
        // The first argument is read raw and converted by Function.toExpression; when that yields
        // null, no end listener is attached below.
        val onEnd = Function.toExpression(arguments.getRawArgument(0))
        val duration = arguments.getArgument(1) as Number
        val subAnimators = arguments.getArgument(2) as List<Animator>

        // The second argument counts seconds: it is scaled by SECONDS_TO_MILLIS as a Float, and
        // toLong then drops any fraction of a millisecond.
        val durationMillis = (duration.toFloat() * AnimationUtils.SECONDS_TO_MILLIS).toLong()
        val animator: Animator

        // A one-element list skips bindAnimator and the set wrapper, while an empty list falls
        // through to an empty PARALLEL set.
        if (subAnimators.size == 1) {
            animator = subAnimators.first()
            AnimationUtils.applyStartDelay(animator, durationMillis)
        } else {
            subAnimators.forEach {
                GarvoriaContextUtils.bindAnimator(context, it)
                AnimationUtils.applyStartDelay(it, durationMillis)
            }

            animator = GarvoriaAnimatorSet(GarvoriaAnimatorSet.Type.PARALLEL, subAnimators)
        }

        if (onEnd != null) {
            AnimationUtils.addListener(animator, onEnd, environment, context)
        }

        return animator
    }

}
