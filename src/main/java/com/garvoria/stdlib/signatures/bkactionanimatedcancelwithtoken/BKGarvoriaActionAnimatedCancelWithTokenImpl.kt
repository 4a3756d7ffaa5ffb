/*
 * Registers the action bk.action.animated.CancelWithToken, which looks up an animator by string
 * token in the garvoria context and cancels it if one is found. Its body matches the CancelToken
 * action line for line, and it returns null on every path.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedcancelwithtoken

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.CancelWithToken")
object BKGarvoriaActionAnimatedCancelWithTokenImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		// Without a garvoria context the lookup cannot run and the call does nothing.
		val context = environment.garvoriaContext ?: return null
		val animatorToken = arguments.get(0) as String
		// An unknown token gives null, and the safe call then leaves every animator running.
		AnimationUtils.getAnimator(context, animatorToken)?.cancel()
		return null
	}
}
