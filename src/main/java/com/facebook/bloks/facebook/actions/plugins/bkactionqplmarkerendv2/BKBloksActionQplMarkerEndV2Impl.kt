package com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerendv2

import com.facebook.bloks.common.logging.BloksQuickPerformanceLogger
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.ultralight.UL
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import java.util.concurrent.TimeUnit

@AddToBoundSetStatic(
    value = IGarvoriaInterpreterExtensions::class,
    stringKey = "bk.action.qpl.MarkerEndV2",
)
object BKBloksActionQplMarkerEndV2Impl {
  @OverrideStatic
  @JvmStatic
  fun endMarker(
      args: Arguments,
      garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment
  ): Any? {
    val markerId = (args.getArgument(0) as Number).toInt()
    val instanceId = (args.getArgument(1) as Number).toInt()
    val actionId = (args.getArgument(2) as Number).toShort()
    val annotation = args.getArgument(3) as GarvoriaModel?
    val performanceLogger =
        ApplicationScope.getInstance(UL.id.garvoriaQuickPerformanceLogger) as BloksQuickPerformanceLogger
    synchronized(performanceLogger) { performanceLogger.activeMarkers.remove(markerId) }
    val actionTimestamp =
        if (annotation != null) {
          BloksQuickPerformanceLogger.evaluateTimestamp(
              garvoriaInterpreterEnvironment,
              annotation.getExpression(36),
          )
        } else {
          -1L
        }
    if (actionTimestamp > 0) {
      performanceLogger.qpl
          .get()
          .markerEnd(markerId, instanceId, actionId, actionTimestamp.toLong(), TimeUnit.MILLISECONDS)
    } else {
      performanceLogger.qpl.get().markerEnd(markerId, instanceId, actionId)
    }
    return null
  }
}
