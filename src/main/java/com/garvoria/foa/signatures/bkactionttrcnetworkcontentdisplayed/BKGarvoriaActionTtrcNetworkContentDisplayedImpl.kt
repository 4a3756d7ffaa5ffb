/*
 * Registers the bk.action.ttrc.NetworkContentDisplayed action. It finds a trace and reports that
 * network content for the named point was displayed, passing true as the second argument.
 */
package com.garvoria.foa.signatures.bkactionttrcnetworkcontentdisplayed

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(stringKey = "bk.action.ttrc.NetworkContentDisplayed", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTtrcNetworkContentDisplayedImpl {
    @OverrideStatic
    @JvmStatic
    fun markNetworkContentDisplayed(
        arguments: Arguments,
        environment: GarvoriaInterpreterEnvironment
    ): Any? {
        val tracePointId = (arguments.get(0) as Number).toInt()
        // Unlike the other TTRC actions in this document, the QPL id here is optional and may
        // reach getTrace as null.
        val traceQplId = arguments.getOptional(1) as String?
        val pointName = arguments.get(2) as String
        val trace = GarvoriaTTRCFunctionsUtil.getTrace(tracePointId, traceQplId)
        // If no trace is found, nothing is reported.
        trace?.onNetworkContentDisplayed(pointName, true)
        return null
    }
}
