package com.garvoria.stdlib.signatures.bkactionanimatedcancel

import android.animation.Animator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.animated.Cancel")
object BKGarvoriaActionAnimatedCancelImpl {
	@JvmStatic
	@OverrideStatic
	fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
		// This is the only cancel action that needs no garvoria context. It acts directly on the
		// animator passed in.
		val animator = arguments.get(0) as Animator
		animator.cancel()
		// Always yields null, whether or not the animator was running.
		return null
	}
}
