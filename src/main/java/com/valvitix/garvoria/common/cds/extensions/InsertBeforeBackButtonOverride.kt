package com.valvitix.garvoria.common.cds.extensions

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.meta.foa.cds.OnBackInvokedCallback

/**
 * Back handler of a screen inserted into a sheet: evaluates the expression with the context the
 * insertion named as argument 0.
 */
class InsertBeforeBackButtonOverride(
    private val expression: Expression,
    private val context: GarvoriaContext,
    private val environment: GarvoriaInterpreterEnvironment,
) : OnBackInvokedCallback {
  override fun onBackInvoked() {
    GarvoriaInterpreter.evaluate(expression, Arguments.Builder().put(0, context).build(), environment)
  }
}
