/*
 * Implements the interpreter extension registered under bk.action.qpl.MarkerStartV2, which starts
 * a performance-logger marker. It reads a marker id, an instance id and an annotation model. For
 * markers the logger treats as unique, it tracks one active marker per id through the logger's
 * shared activeMarkers set. It then starts the marker with an evaluated start time and, if the
 * model has one, a key string.
 */
package com.facebook.bloks.facebook.actions.plugins.bkactionqplmarkerstartv2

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
    stringKey = "bk.action.qpl.MarkerStartV2",
)
object BKGarvoriaActionQplMarkerStartV2Impl {
  @OverrideStatic
  @JvmStatic
  fun runMarkerStart(
      args: Arguments,
      garvoriaInterpreterEnvironment: GarvoriaInterpreterEnvironment
  ): Any? {
    val markerId = (args.getArgument(0) as Number).toInt()
    val instanceId = (args.getArgument(1) as Number).toInt()
    val annotation = args.getArgument(2) as GarvoriaModel
    val performanceLogger =
        ApplicationScope.getInstance(UL.id.garvoriaQuickPerformanceLogger) as BloksQuickPerformanceLogger

    val instantStart =
        if (annotation != null) {
          BloksQuickPerformanceLogger.isUniqueMarker(annotation, null)
        } else {
          false
        }
    if (instantStart) {
      // Locking on the shared logger makes the check-then-add on activeMarkers atomic across
      // threads. If the id is already present, markerDrop is called for this id and instance, and
      // the markerStart below still runs.
      synchronized(performanceLogger) {
        if (performanceLogger.activeMarkers.contains(markerId)) {
          performanceLogger.qpl.get().markerDrop(markerId, instanceId)
        } else {
          performanceLogger.activeMarkers.add(markerId)
        }
      }
    }
    // A start time of zero or less is normalized to -1. For example, an evaluated 0 becomes -1,
    // while 1500 is passed through unchanged as milliseconds.
    val actionStartID =
        (if (annotation != null) {
            BloksQuickPerformanceLogger.evaluateTimestamp(
                garvoriaInterpreterEnvironment,
                annotation.getExpression(36),
            )
          } else {
            -1L
          })
            .let {
              if (it > 0) {
                it
              } else {
                -1L
              }
            }
    val action =
        if (annotation != null) {
          annotation.getString(38)
        } else {
          null
        }
    // Without a key string from field 38 the plain markerStart is used; otherwise
    // markerStartWithKey passes that string along.
    if (action == null) {
      performanceLogger.qpl
          .get()
          .markerStart(markerId, instanceId, actionStartID.toLong(), TimeUnit.MILLISECONDS)
    } else {
      performanceLogger.qpl
          .get()
          .markerStartWithKey(
              markerId,
              instanceId,
              action,
              actionStartID.toLong(),
              TimeUnit.MILLISECONDS,
          )
    }
    return null
  }
}
