/*
 * Cancels the timer stored under a string id in the environment's context, does nothing when no
 * timer is found for that id, and always returns null.
 */
package com.garvoria.stdlib.signatures.bkactiontimercancel

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import kotlin.jvm.JvmStatic

/*
 * Signature for `bk.action.timer.Cancel`
 */
@AddToBoundSetStatic(
    stringKey = "bk.action.timer.Cancel",
    value = IGarvoriaInterpreterExtensions::class
)
object BKGarvoriaActionTimerCancelImpl {
    @OverrideStatic
    @JvmStatic
    fun cancel(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
        // Argument 0 must be a String, or the cast throws.
        val id = arguments.get(0) as String
        // The lookup uses environment.context rather than an argument, and getTimer can return
        // null, in which case the safe call below skips the cancel without an error.
        val garvoriaTimer = GarvoriaContextUtils.getTimer(environment.context, id)
        garvoriaTimer?.cancel()
        return null
    }
}
