/*
 * Records a named query's duration, in whole seconds, on a TTRC trace when the interpreter calls
 * bk.action.ttrc.AddQuery. The trace is looked up by component and id through
 * GarvoriaTTRCFunctionsUtil, and if no trace matches, the call does nothing and returns null.
 */
package com.garvoria.signatures.bkactionttrcaddquery

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import java.util.concurrent.TimeUnit

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.AddQuery")
object BKGarvoriaActionTtrcAddQueryImpl {
  @JvmStatic
  @OverrideStatic
  fun addQuery(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // Argument 0 may be any Number, and toInt() narrows it, so 3.7 becomes component 3.
    val component = (arguments.getArgument(0) as Number).toInt()
    val id = arguments.getArgument(1) as String

    val queryName = arguments.getArgument(2) as String
    // toLong() truncates, so a duration of 2.9 is recorded as 2 seconds.
    val queryDurationSeconds = (arguments.getArgument(3) as Number).toLong()

    val ttrc = GarvoriaTTRCFunctionsUtil.getTrace(component, id)
    ttrc?.recordDuration(queryName, queryDurationSeconds, TimeUnit.SECONDS)

    return null
  }
}
