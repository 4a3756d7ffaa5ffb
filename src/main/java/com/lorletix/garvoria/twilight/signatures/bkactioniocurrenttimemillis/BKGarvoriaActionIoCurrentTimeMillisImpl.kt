/*
 * Answers the bk.action.io.CurrentTimeMillis action with the current wall-clock time in
 * milliseconds since the Unix epoch.
 */
package com.lorletix.garvoria.twilight.signatures.bkactioniocurrenttimemillis

import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    stringKey = "bk.action.io.CurrentTimeMillis", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionIoCurrentTimeMillisImpl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any {
    // Both parameters are ignored; the Long comes back boxed as Any, and because the wall clock
    // can be changed it suits timestamps rather than interval timing.
    return System.currentTimeMillis()
  }
}
