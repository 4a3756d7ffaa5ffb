/*
 * Stops a named step on a TTRC trace for bk.action.ttrc.CompleteStep, ending what AddStep began
 * with startNamed under the same name. The object has the same name as the AddStep handler, but
 * its own package keeps the two apart.
 */
package com.garvoria.signatures.bkactionttrccompletestep

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.CompleteStep")
object BKActionTtrcAddStepImpl {
  @JvmStatic
  @OverrideStatic
  fun completeStep(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val component = (arguments.getArgument(0) as Number).toInt()
    val id = arguments.getArgument(1) as String

    val stepName = arguments.getArgument(2) as String

    val ttrc = GarvoriaTTRCFunctionsUtil.getTrace(component, id)
    // If no trace matches, nothing is stopped.
    ttrc?.stopNamed(stepName)

    return null
  }
}
