/*
 * Registers the bk.action.ttrc.SurfaceLeft action. It finds the trace for a point id and QPL id
 * and tells it the surface was left; the action always returns null.
 */
package com.garvoria.foa.signatures.bkactionttrcsurfaceleft

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(stringKey = "bk.action.ttrc.SurfaceLeft", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTtrcSurfaceLeftImpl {
    @OverrideStatic
    @JvmStatic
    fun markSurfaceLeft(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val tracePointId = (arguments.get(0) as Number).toInt()
        val traceQplId = arguments.get(1) as String
        val trace = GarvoriaTTRCFunctionsUtil.getTrace(tracePointId, traceQplId)
        // A missing trace turns this call into a no-op rather than an error.
        trace?.onSurfaceLeft()
        return null
    }
}
