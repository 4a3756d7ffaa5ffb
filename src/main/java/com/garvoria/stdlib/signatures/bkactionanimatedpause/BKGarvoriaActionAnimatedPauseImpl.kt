/*
 * Pauses an animator that AnimationUtils.findAnimator looks up by name in the environment's
 * context, registered as bk.action.animated.Pause, and returns a Boolean saying whether this call
 * changed its state.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedpause

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.animated.Pause"
)
object BKGarvoriaActionAnimatedPauseImpl {

    @JvmStatic
    @OverrideStatic
    fun pauseAnimation(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val context = environment.context ?: return false
        val animatorName = arguments.getArgument(0) as String
        val animator = AnimationUtils.findAnimator(context, animatorName)
        animator ?: return false
        val paused = animator.isPaused
        animator.pause()
        // True only when the animator was running before and is paused after; an animator that was
        // already paused, or one that pause() leaves unpaused, gives false, as do a missing
        // context or an unknown name.
        return !paused && animator.isPaused
    }

}
