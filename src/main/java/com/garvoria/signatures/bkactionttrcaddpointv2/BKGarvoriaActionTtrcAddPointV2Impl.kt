/*
 * Interpreter extension registered under "bk.action.ttrc.AddPointV2": records a trace point like
 * "bk.action.ttrc.AddPoint", but also takes an optional fifth argument as the point time. That
 * time is forwarded to updateTrace together with the instance key, event name, point key and
 * annotations, and the call returns null.
 */
package com.garvoria.signatures.bkactionttrcaddpointv2

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
  value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.AddPointV2"
)
object BKGarvoriaActionTtrcAddPointV2Impl {
  @JvmStatic
  @OverrideStatic
  fun addPointV2(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // The four leading arguments are required, so a missing or wrongly typed value makes its cast
    // throw before updateTrace runs.
    val instanceKey: Int =
        (arguments.getArgument(0) as Number).toInt()
    val eventName: String = arguments.getArgument(1) as String
    val pointKey: String = arguments.getArgument(2) as String
    val annotations: Map<Any, Any> =
        arguments.getArgument(3) as Map<Any, Any>
    // The value must be a boxed Long, else this cast throws; a missing value leaves the time null.
    val pointTimeMs = arguments.getOptionalArgument(4) as Long?
    GarvoriaTTRCFunctionsUtil.updateTrace(instanceKey, eventName, pointKey, annotations, pointTimeMs)
    return null
  }
}
