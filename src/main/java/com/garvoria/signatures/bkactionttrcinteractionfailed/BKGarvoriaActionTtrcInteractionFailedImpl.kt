/*
 * Marks a step as pending on a TTRC trace when the interpreter reports
 * bk.action.ttrc.InteractionFailed, using a component, an id and an optional query name.
 */
package com.garvoria.signatures.bkactionttrcinteractionfailed

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.InteractionFailed")
object BKGarvoriaActionTtrcInteractionFailedImpl {
  @JvmStatic
  @OverrideStatic
  fun markInteractionFailed(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val component = (arguments.getArgument(0) as Number).toInt()
    val id = arguments.getArgument(1) as String

    // Argument 2 may be null, and getNullableArgument passes that null to setStepPending
    // unchanged.
    val queryName = arguments.getNullableArgument(2) as String?

    val ttrc = GarvoriaTTRCFunctionsUtil.getTrace(component, id)
    // Skipped when no trace matches the component and id.
    ttrc?.setStepPending(queryName)

    return null
  }
}
