package com.lorletix.garvoria.twilight.signatures.bkactionqplmarkerannotate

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
    stringKey = "bk.action.qpl.MarkerAnnotate",
)
object BKGarvoriaActionQplMarkerAnnotateImpl {
  @OverrideStatic
  @JvmStatic
  fun annotate(args: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val markerId = (args.getArgument(0) as Number).toInt()
    val instanceId = (args.getArgument(1) as Number).toInt()
    val key = args.getArgument(2) as String
    val value = args.getArgument(3)
    val qpl =
        (ApplicationScope.getInstance(UL.id.garvoriaQuickPerformanceLogger) as BloksQuickPerformanceLogger).qpl.get()
    // The value keeps its script type: whole numbers, fractions, flags, lists, else its text.
    when (value) {
      is Boolean -> qpl.markerAnnotate(markerId, instanceId, key, value)
      is Int, is Long, is Short -> qpl.markerAnnotate(markerId, instanceId, key, (value as Number).toLong())
      is Number -> qpl.markerAnnotate(markerId, instanceId, key, value.toDouble())
      is List<*> -> qpl.markerAnnotate(markerId, instanceId, key, value.map { it.toString() }.toTypedArray())
      else -> qpl.markerAnnotate(markerId, instanceId, key, value?.toString())
    }
    return null
  }
}
