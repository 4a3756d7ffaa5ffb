/*
 * Starts a named step on a TTRC trace when the interpreter calls bk.action.ttrc.AddStep with a
 * component, an id and a step name. A later CompleteStep call with the same name stops that step
 * through stopNamed.
 */
package com.garvoria.signatures.bkactionttrcaddstep

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.AddStep")
object BKActionTtrcAddStepImpl {
  @JvmStatic
  @OverrideStatic
  fun addStep(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val component = (arguments.getArgument(0) as Number).toInt()
    val id = arguments.getArgument(1) as String

    val stepName = arguments.getArgument(2) as String

    val ttrc = GarvoriaTTRCFunctionsUtil.getTrace(component, id)
    // If no trace exists for this component and id, the step is silently dropped.
    ttrc?.startNamed(stepName)

    return null
  }
}
