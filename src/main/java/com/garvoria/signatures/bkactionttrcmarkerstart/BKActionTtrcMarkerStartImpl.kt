/*
 * Handles bk.action.ttrc.MarkerStart by reading a journey origin, an instance key and a start
 * time, then checking that a TTRC logger is configured and that the key parses as an integer. It
 * writes nothing to any trace and returns null unless the logger check throws.
 */
package com.garvoria.signatures.bkactionttrcmarkerstart

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.errorreporting.GarvoriaErrorReporter
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class, stringKey = "bk.action.ttrc.MarkerStart")
object BKActionTtrcMarkerStartImpl {
  @JvmStatic
  @OverrideStatic
  fun startMarker(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val mJourneyOrigin = (arguments.getArgument(0) as Number).toInt()
    val instanceKey = arguments.getArgument(1) as String
    // Argument 2 must be a boxed Long, so an Int throws ClassCastException.
    val startTime = (arguments.getArgument(2) as Long).toLong()

    // Garvoria must be initialised with a TTRC logger before this runs, or the call fails here.
    val logger = Garvoria.getConfig().ttrcLogger ?: throw IllegalStateException("TTRC Logger not configured as part of Garvoria initialization in your app.")

    if (instanceKey != null) {
      try {
        // A key such as "12" parses, while "abc" raises NumberFormatException, which is reported
        // rather than rethrown.
        val nonce = instanceKey.toInt()
      } catch (e: NumberFormatException) {
        // Non-integer instance keys are reported and otherwise ignored
        GarvoriaErrorReporter.reportError("GarvoriaTTRCFunctionsUtil", "", e)
      }
    }
    return null
  }
}
