/*
 * Registers the interpreter action bk.action.animated.AddOnCompleteListener, which attaches a
 * completion callback to an animator. evaluate casts the first argument to an Animator and the
 * second to a Function, and takes that function's expression. It passes both, with the environment
 * and context, to AnimationUtils.addOnCompleteListener and returns the same animator.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedaddoncompletelistener

import android.animation.Animator
import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.AddOnCompleteListener")
object BKGarvoriaActionAnimatedAddOnCompleteListenerImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		// Without a garvoria context nothing is registered and null is returned instead of the
		// animator.
		val context = environment.garvoriaContext ?: return null
		val animation = arguments.get(0) as Animator
		val fullFunction = arguments.get(1) as Function
		// The !! throws if the function has no expression, so such a call fails here instead of
		// registering a listener.
		val function = fullFunction.expression!!
		AnimationUtils.addOnCompleteListener(animation, function, environment, context)
		return animation
	}
}
