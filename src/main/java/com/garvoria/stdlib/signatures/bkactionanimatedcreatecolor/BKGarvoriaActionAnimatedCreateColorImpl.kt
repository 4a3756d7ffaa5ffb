/*
 * Builds a color animator for the interpreter from positional arguments: an update callback, an
 * optional end callback, start and end color strings, a duration in seconds and an optional
 * interpolator. The action is registered under a string key as an interpreter extension. The
 * returned GarvoriaValueAnimator is configured but never started here. On each frame it re-enters
 * the interpreter with the animator itself as argument 0.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedcreatecolor

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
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

/** Creates an animator that interpolates between two colors. */
@AddToBoundSetStatic(
    stringKey = "bk.action.animated.CreateColor",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedCreateColorImpl {
  @OverrideStatic
  @SuppressLint("ColorParseColorUsageIssue")
  @JvmStatic
  fun evaluate(arguments: Arguments, env: GarvoriaInterpreterEnvironment): Any? {
    // Without a garvoria context nothing is built and the action yields null, so callers must handle
    // a missing animator.
    val context = env.garvoriaContext ?: return null

    val onUpdateEvent = (arguments.getRequired(0) as Function).expression
    val onEndEvent = Function.extractExpression(arguments.getOptional(1))

    // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a color name, and throws
    // IllegalArgumentException on anything else before any animator is created.
    val startValue = Color.parseColor(arguments.getRequired(2) as String)
    val endValue = Color.parseColor(arguments.getRequired(3) as String)
    val durationSeconds = (arguments.getRequired(4) as Number).toFloat()

    val interpolator = arguments.getOptional(5) as Interpolator?

    val animator = GarvoriaValueAnimator().apply {
      // The colors are animated as packed ints, so the ArgbEvaluator below is required. Without
      // it, halfway from 0xFF000000 to 0xFF0000FF would be interpolated as one number instead of
      // channel by channel, which mixes bits across channels.
      setIntValues(startValue, endValue)
      setEvaluator(ArgbEvaluator())
      // Seconds are scaled by MILLIS_PER_SECOND and truncated to a Long, so fractional
      // milliseconds are dropped.
      duration = (durationSeconds * AnimationUtils.MILLIS_PER_SECOND).toLong()
      // When argument 5 is absent this passes null, and ValueAnimator then falls back to linear
      // interpolation.
      setInterpolator(interpolator)
      addUpdateListener(
        object : ValueAnimator.AnimatorUpdateListener {
          override fun onAnimationUpdate(animation: ValueAnimator) {
            // A fresh Arguments is built on every frame with the animator in slot 0, so the script
            // reads the current color from it.
            val builder = Arguments.Builder()
            builder.put(0, animation)
            val updateArguments = builder.build()
            GarvoriaInterpreter.evaluate(onUpdateEvent, updateArguments, env)
          }
        },
      )
    }

    // The end listener is attached only when argument 1 yields an expression.
    if (onEndEvent != null) {
      AnimationUtils.addOnEndListener(animator, onEndEvent, env, context)
    }

    return animator
  }
}
