/*
 * Stops a timed query on a TTRC trace when cached content is shown, handling
 * bk.action.ttrc.CachedContentDisplayed. The caller supplies the start time, and the end time is
 * read from the configured TTRC logger's clock at call time. Both times go to stopAt together with
 * a match flag read from the content model.
 */
package com.garvoria.signatures.bkactionttrccachedcontentdisplayed

import com.garvoria.foa.core.ttrc.ttrcfoa.GarvoriaTTRCFunctionsUtil
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.dalnera.common.garvoria.Garvoria
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(value = IGarvoriaInterpreterExtensions::class,
  stringKey = "bk.action.ttrc.CachedContentDisplayed")
object BKGarvoriaActionTtrcCachedContentDisplayedImpl {
  @JvmStatic
  @OverrideStatic
  fun markCachedContentDisplayed(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val component = (arguments.getArgument(0) as Number).toInt()
    val id = arguments.getArgument(1) as String

    val queryName = arguments.getArgument(2) as String
    // Unlike the Number casts on other arguments, this cast needs a boxed Long, so an Int such as
    // 5 throws ClassCastException.
    val startTimeMs = arguments.getArgument(3) as Long
    val content = arguments.getNullableArgument(4) as GarvoriaModel?
    val endTimeMs = Garvoria.getConfig().ttrcLogger.clock.now2()
    // Field 35 is read with a default of false, and a null model also gives false.
    val isMatch = content?.getBoolean(35, false) ?:false
    val ttrc = GarvoriaTTRCFunctionsUtil.getTrace(component, id)
    ttrc?.stopAt(queryName, startTimeMs, endTimeMs, isMatch)

    return null
  }
}
