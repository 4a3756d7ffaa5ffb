/*
 * Registers the bk.action.ttrc.AddQuery interpreter action. It looks up a trace by point id and
 * QPL id through GarvoriaTTRCFunctionsUtil.getTrace, then adds a named query with a timeout to
 * that trace.
 */
package com.facebook.garvoria.facebook.actions.plugins.bkactionttrcaddquery

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import java.util.concurrent.TimeUnit

@AddToBoundSetStatic(stringKey = "bk.action.ttrc.AddQuery", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTtrcAddQueryImpl {
    @OverrideStatic
    @JvmStatic
    fun addTtrcQuery(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val tracePointId = (arguments.get(0) as Number).toInt()
        val traceQplId = arguments.get(1) as String
        val pointName = arguments.get(2) as String
        // The timeout is treated as seconds and truncated to Int, so 2.5 becomes 2.
        val timeoutSeconds = (arguments.get(3) as Number).toInt()
        val trace = GarvoriaTTRCFunctionsUtil.getTrace(tracePointId, traceQplId)
        // When getTrace returns null, no query is added and the action still returns null.
        trace?.addQuery(pointName, timeoutSeconds, TimeUnit.SECONDS)
        return null
    }
}
