/*
 * Registers a static action under the key bk.action.ttrc.AddPoint in the
 * IGarvoriaInterpreterExtensions bound set. It reads four positional arguments and forwards them
 * unchanged to GarvoriaTTRCFunctionsUtil.addPoint, returning null to the interpreter.
 */
package com.facebook.garvoria.facebook.actions.plugins.bkactionttrcaddpoint

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(stringKey = "bk.action.ttrc.AddPoint", value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionTtrcAddPointImpl {
    @OverrideStatic
    @JvmStatic
    fun addTtrcPoint(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Any Number is accepted and toInt truncates it, so 12.9 becomes 12; a value that is not a
        // Number fails the cast.
        val tracePointId = (arguments.get(0) as Number).toInt()
        val traceQplId = arguments.get(1) as String
        val pointName = arguments.get(2) as String
        // Only the Map type is checked at runtime; key and value types are not.
        val frameNumber_tempToHide_developmentOnly = arguments.get(3) as Map<Any, Any>
        GarvoriaTTRCFunctionsUtil.addPoint(tracePointId, traceQplId, pointName, frameNumber_tempToHide_developmentOnly, null)
        return null
    }
}
