/*
 * Registers the action bk.action.animated.CancelToken, which cancels an animator looked up by a
 * string token in the garvoria context. AnimationUtils.getAnimator resolves the token, and the
 * safe call skips cancel when no animator is found. It returns null in every case.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedcanceltoken

import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.CancelToken")
object BKGarvoriaActionAnimatedCancelTokenImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		// Without a garvoria context no lookup is possible, so nothing is cancelled.
		val context = environment.garvoriaContext ?: return null
		// A first argument that is not a String throws a ClassCastException from this cast.
		val animatorToken = arguments.get(0) as String
		AnimationUtils.getAnimator(context, animatorToken)?.cancel()
		return null
	}
}
