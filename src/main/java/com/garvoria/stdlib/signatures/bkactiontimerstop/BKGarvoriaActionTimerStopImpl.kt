package com.garvoria.stdlib.signatures.bkactiontimerstop

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.garvoria.GarvoriaContextUtils
import kotlin.jvm.JvmStatic

/*
 * Signature for `bk.action.timer.Stop`
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.timer.Stop",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTimerStopImpl {
    @OverrideStatic
    @JvmStatic
    fun stop(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val id = arguments.get(0) as String
        val garvoriaTimer = GarvoriaContextUtils.getTimer(environment.context, id)
        // Unlike Cancel, the timer is kept, so Restart can run it again.
        if (garvoriaTimer != null && !garvoriaTimer.isReleased && !garvoriaTimer.isStopped) {
            garvoriaTimer.stop()
        }
        return null
    }
}
