/*
 * Registers the action bk.action.animated.Create, which builds a GarvoriaValueAnimator from
 * interpreter arguments and returns it without calling start. The arguments are, in order: an
 * update function, an optional completion function, a start value, an end value, a duration and an
 * optional interpreter. On each animation update, the listener evaluates the update function's
 * expression with the animator as its only argument.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedcreate

import android.view.animation.Interpolator
import com.garvoria.stdlib.animation.AnimationUtils
import com.garvoria.stdlib.animation.GarvoriaValueAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.Create")
object BKGarvoriaActionAnimatedCreateImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		val context = environment.garvoriaContext ?: return null
		val fullFunction = arguments.get(0) as Function
		// Unlike the AddOnCompleteListener action, this expression is not forced non-null.
		val function = fullFunction.expression
		// If expressionOf yields null for an absent argument, the animator gets no completion
		// listener.
		val completeFunction = Function.expressionOf(arguments.getOptional(1))
		val startValue = (arguments.get(2) as Number).toFloat()
		val endValue = (arguments.get(3) as Number).toFloat()
		val duration = (arguments.get(4) as Number).toFloat()
		val interpolator = arguments.getOptional(5) as Interpolator?
		val animation = GarvoriaValueAnimator()
		animation.setFloatValues(startValue, endValue)
		// The duration is scaled by AnimationUtils.durationScale and then truncated to a long. For
		// example, 300 with a scale of 0.5 gives 150 milliseconds.
		animation.duration = (duration * AnimationUtils.durationScale).toLong()
		animation.interpolator = interpolator
		animation.addUpdateListener { animator ->
			val functionArguments = Arguments.Builder()
			// The animator goes at index 0, so the expression can read its current animated value.
			functionArguments.set(0, animator)
			GarvoriaInterpreter.evaluate(function, functionArguments.build(), environment)
		}
		if (completeFunction != null) {
			AnimationUtils.addOnCompleteListener(animation, completeFunction, environment, context)
		}
		return animation
	}
}
