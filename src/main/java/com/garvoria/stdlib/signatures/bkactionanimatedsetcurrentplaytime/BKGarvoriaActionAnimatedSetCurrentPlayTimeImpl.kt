/*
 * Registered as bk.action.animated.SetCurrentPlayTime, it looks up a named animator in the
 * environment's context and moves it to a play position given in seconds. It always returns null,
 * so a caller cannot tell whether the animator was found.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedsetcurrentplaytime

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.animated.SetCurrentPlayTime"
)
object BKGarvoriaActionAnimatedSetCurrentPlayTimeImpl {

    @JvmStatic
    @OverrideStatic
    fun setCurrentPlayTime(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val context = environment.context ?: return null
        val name = arguments.getArgument(0) as String
        val playTime = arguments.getArgument(1) as Number
        val animator = AnimationUtils.findAnimator(context, name)
        animator ?: return null

        // The seconds value is scaled by SECONDS_TO_MILLIS as a Float and truncated toward zero by
        // toLong before it is passed on.
        AnimationUtils.setCurrentPlayTime(animator, (playTime.toFloat() * AnimationUtils.SECONDS_TO_MILLIS).toLong())

        return null
    }

}
