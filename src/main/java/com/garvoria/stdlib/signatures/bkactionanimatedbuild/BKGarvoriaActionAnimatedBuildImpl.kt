/*
 * Registers the action bk.action.animated.Build, which stores an animator in the garvoria context
 * under a string name and returns that animator. Without a garvoria context, nothing is stored and
 * null is returned.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedbuild

import android.animation.Animator
import com.garvoria.stdlib.animation.AnimationUtils
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.Build")
object BKGarvoriaActionAnimatedBuildImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		val context = environment.garvoriaContext ?: return null
		val animator = arguments.get(0) as Animator
		// A second argument that is not a String throws a ClassCastException before anything is
		// stored.
		val member = arguments.get(1) as String
		AnimationUtils.storeAnimator(context, animator, member)
		return animator
	}
}
