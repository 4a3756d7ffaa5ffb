/*
 * Restarts the timer stored under a string id in the environment's context, stopping it first
 * unless it is already stopped, and always returns null.
 */
package com.garvoria.stdlib.signatures.bkactiontimerrestart

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

/*
 * Signature for `bk.action.timer.Restart`
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.timer.Restart",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTimerRestartImpl {
    @OverrideStatic
    @JvmStatic
    fun restart(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        val id = arguments.get(0) as String
        val garvoriaTimer = GarvoriaContextUtils.getTimer(environment.context, id)
        // A missing or released timer is skipped entirely, so this never starts a released timer
        // again.
        if (garvoriaTimer != null && !garvoriaTimer.isReleased) {
            // A timer that is not stopped gets stop() and then start(); an already stopped timer
            // only gets start().
            if (!garvoriaTimer.isStopped) {
                garvoriaTimer.stop()
            }
            garvoriaTimer.start()
        }
        return null
    }
}
