package com.valvitix.garvoria.common.cds.extensions

import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.meta.foa.cds.OnBackInvokedCallback

/**
 * A screen's own back handler: a back press evaluates the expression with the environment's
 * context as argument 0.
 */
class BackButtonOverride(
    private val environment: GarvoriaInterpreterEnvironment,
    private val expression: Expression,
) : OnBackInvokedCallback {
  override fun onBackInvoked() {
    GarvoriaInterpreter.evaluate(
        expression, Arguments.Builder().put(0, environment.context).build(), environment)
  }
}
