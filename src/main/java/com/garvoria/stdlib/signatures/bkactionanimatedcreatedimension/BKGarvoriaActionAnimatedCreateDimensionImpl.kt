/*
 * Builds a dimension animator for the interpreter. It reads an update callback, an optional end
 * callback, start and end dimension strings, a duration in seconds and an optional interpolator.
 * The two strings are parsed either as percentages or as pixel dimensions, and the chosen unit is
 * passed to GarvoriaDimensionValueAnimator so that listeners can read the animated float in that
 * unit. Each frame re-enters the interpreter with the animator as argument 0, and the animator is
 * returned without being started.
 */
package com.garvoria.stdlib.signatures.bkactionanimatedcreatedimension

import android.animation.ValueAnimator
import android.view.animation.Interpolator

import com.garvoria.stdlib.animation.AnimationUtils
import com.garvoria.stdlib.animation.GarvoriaDimensionValueAnimator
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.ParserHelper
import com.dalnera.common.garvoria.lexer.ParsingException
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Function

import kotlin.jvm.JvmStatic

/** Creates an animator that interpolates between two dimensions. */
@AddToBoundSetStatic(
    stringKey = "bk.action.animated.CreateDimension",
    value = IGarvoriaInterpreterExtensions::class,
)
object BKGarvoriaActionAnimatedCreateDimensionImpl {
  @OverrideStatic
  @JvmStatic
  fun evaluate(arguments: Arguments, env: GarvoriaInterpreterEnvironment): Any? {
    // Without a garvoria context the action yields null before any argument is read or parsed.
    val context = env.garvoriaContext ?: return null

    val function = arguments.getRequired(0) as Function
    val onUpdateEvent = function.expression

    val onEndEvent = Function.extractExpression(arguments.getOptional(1))

    // These can either be pixel dimensions or percentages
    val startValue = arguments.getRequired(2) as String
    val endValue = arguments.getRequired(3) as String

    val durationSeconds = (arguments.getRequired(4) as Number).toFloat()

    val interpolator = arguments.getOptional(5) as Interpolator?

    val (startDimension, endDimension, dimensionType) =
        try {
          // Only the start string picks the unit, and the end string goes through the same parser.
          // With "10%" and "90%" both are parsed as percentages with PERCENT type, so both values
          // must share one unit.
          if (startValue.endsWith("%")) {
            Triple(
                ParserHelper.parsePercentage(startValue),
                ParserHelper.parsePercentage(endValue),
                GarvoriaDimensionValueAnimator.DimensionType.PERCENT)
          } else {
            Triple(
                ParserHelper.parseDimension(startValue),
                ParserHelper.parseDimension(endValue),
                GarvoriaDimensionValueAnimator.DimensionType.PIXELS)
          }
        } catch (e: ParsingException) {
          // A ParsingException from either string becomes an IllegalArgumentException carrying the
          // original exception text, so callers see one error type for bad arguments.
          throw IllegalArgumentException("Could not parse start and end values. $e")
        }

    val animator =
        GarvoriaDimensionValueAnimator(dimensionType).apply {
          // The parsed numbers are animated as plain floats, and their meaning comes from the
          // dimensionType given to the constructor.
          setFloatValues(startDimension, endDimension)
          // Seconds are scaled by MILLIS_PER_SECOND and truncated to a Long.
          duration = (durationSeconds * AnimationUtils.MILLIS_PER_SECOND).toLong()
          // A null interpolator leaves ValueAnimator on linear timing.
          setInterpolator(interpolator)
          addUpdateListener(
              object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                  // Each frame passes a new Arguments holding the animator in slot 0 to the update
                  // expression.
                  val builder = Arguments.Builder()
                  builder.put(0, animation)
                  val updateArguments = builder.build()
                  GarvoriaInterpreter.evaluate(onUpdateEvent, updateArguments, env)
                }
              })
        }

    // An end listener is added only when argument 1 supplied an expression.
    if (onEndEvent != null) {
      AnimationUtils.addOnEndListener(animator, onEndEvent, env, context)
    }

    return animator
  }
}
