/*
 * Implements the interpreter extension registered under the key bk.action.qpl.MarkerPoint, which
 * records a named point on a performance-logger marker. Arguments are read by position and the
 * logger comes from application scope. An optional timestamp expression on the annotation model
 * decides which markerPoint overload is called.
 */
package com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerpoint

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
    stringKey = "bk.action.qpl.MarkerPoint",
)
object BKGarvoriaActionQplMarkerPointImpl {
  @OverrideStatic
  @JvmStatic
  fun runMarkerPoint(
      args: Arguments,
      garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment
  ): Any? {
    // Arguments are positional: marker id, instance id, point name, then the annotation model;
    // each cast throws if the interpreter passes a different type.
    val markerId = (args.getArgument(0) as Number).toInt()
    val instanceId = (args.getArgument(1) as Number).toInt()
    val pointName: String = args.getArgument(2) as String
    val annotation = args.getArgument(3) as GarvoriaModel
    val performanceLogger =
        ApplicationScope.getInstance(UL.id.garvoriaQuickPerformanceLogger) as BloksQuickPerformanceLogger

    val metadata = annotation.getString(35)
    val actionID = annotation.getExpression(36)
    if (actionID != null) {
      val elapsedTime =
          BloksQuickPerformanceLogger.evaluateTimestamp(
              garvoriaInterpreterEnvironment,
              actionID,
          )
      // When the timestamp expression exists but evaluates to zero or less, no point is recorded
      // at all, and the untimed call in the else branch is not used as a fallback.
      if (elapsedTime > 0) {
        performanceLogger.qpl.get().markerPoint(markerId, instanceId, pointName, metadata,
            elapsedTime, TimeUnit.MILLISECONDS )
      }
    } else {
      performanceLogger.qpl.get().markerPoint(markerId, instanceId, pointName, metadata)
    }

    // The action yields no value to the interpreter.
    return null
  }
}
