/*
 * Interpreter extension registered under "bk.action.ttrc.AddPoint": records a point on a trace by
 * passing the instance key, event name, point key and annotation map to
 * GarvoriaTTRCFunctionsUtil.updateTrace, and returns null.
 */
package com.garvoria.signatures.bkactionttrcaddpoint

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.AddPoint"
)
object BKGarvoriaActionTtrcAddPointImpl {
  @JvmStatic
  @OverrideStatic
  fun addPoint(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val instanceKey: Int =
        (arguments.getArgument(0) as Number).toInt()
    val eventName: String = arguments.getArgument(1) as String
    val pointKey: String = arguments.getArgument(2) as String
    val annotations: Map<Any, Any> =
        arguments.getArgument(3) as Map<Any, Any>
    // The point time is always passed as null here; "bk.action.ttrc.AddPointV2" is the variant
    // that forwards a caller-supplied time.
    GarvoriaTTRCFunctionsUtil.updateTrace(instanceKey, eventName, pointKey, annotations, null)
    return null
  }
}
