package com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerdrop

import com.facebook.bloks.common.logging.BloksQuickPerformanceLogger
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.qpl.MarkerDrop",
)
object BKBloksActionQplMarkerDropImpl {
  @OverrideStatic
  @JvmStatic
  fun markerDrop(
      args: Arguments,
      garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment
  ): Any? {
    val markerId = (args.getArgument(0) as Number).toInt()
    val instanceId = (args.getArgument(1) as Number).toInt()
    val performanceLogger =
        ApplicationScope.getInstance(UL.id.garvoriaQuickPerformanceLogger) as BloksQuickPerformanceLogger
    synchronized(performanceLogger) { performanceLogger.activeMarkers.remove(markerId) }
    performanceLogger.qpl.get().markerDrop(markerId, instanceId)
    return null
  }
}
