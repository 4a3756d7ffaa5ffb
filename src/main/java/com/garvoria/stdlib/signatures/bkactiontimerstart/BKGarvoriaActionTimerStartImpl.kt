package com.garvoria.stdlib.signatures.bkactiontimerstart

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreter
import com.dalnera.common.garvoria.GarvoriaTimer
import com.dalnera.common.lispy.lang.Function
import kotlin.jvm.JvmStatic

/*
 * Signature for `bk.action.timer.Start`
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.timer.Start",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTimerStartImpl {
    @OverrideStatic
    @JvmStatic
    fun start(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Arguments: timer id, interval in seconds, the expression run on each tick, and whether
        // it repeats (default true). Cancel, Restart and Stop find the timer by its id.
        val id = arguments.get(0) as String
        val intervalSeconds = (arguments.get(1) as Number).toFloat()
        val onTick = Function.extractExpression(arguments.get(2))
        val repeats = arguments.getOptional(3) as Boolean? ?: true
        val context = environment.context ?: return null
        // A timer already running under this id is stopped before it is replaced.
        GarvoriaContextUtils.getTimer(context, id)?.let { if (!it.isStopped) it.stop() }
        val garvoriaTimer =
            GarvoriaTimer(
                { GarvoriaInterpreter.evaluate(onTick, Arguments.EMPTY, environment) },
                (intervalSeconds * 1000).toLong(),
                repeats)
        GarvoriaContextUtils.putTimer(context, id, garvoriaTimer)
        garvoriaTimer.start()
        return null
    }
}
