/*
 * Logs an analytics event for the bk.action.logging.LogEvent action. Argument 0 is a required
 * organization string, argument 1 an optional product string and argument 2 an optional map of
 * parameters. The event builder is fetched from the application-scoped XOCAnalyticsManager.
 * Payload entries are copied into the builder's params, and then the event is logged once.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionlogginglogevent

import com.facebook.bloks.common.utils.BloksExtensionUtils
import com.facebook.inject.ApplicationScope
import com.facebook.inject.statics.AddToBoundSetStatic
import com.facebook.inject.statics.OverrideStatic
import com.facebook.ultralight.UL.id
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment
import com.dalnera.common.garvoria.signatures.IGarvoriaInterpreterExtensions
import com.dalnera.common.lispy.lang.Arguments
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager

@AddToBoundSetStatic(
    stringKey = "bk.action.logging.LogEvent", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionLoggingLogEventImpl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    // The cast fails with ClassCastException if the first argument is not a String.
    val organization: String = arguments.getArgument(0) as String
    // Product may be absent or null and is passed on to buildEvent as null.
    val product: String? = arguments.getOptionalArgument(1) as String?
    val payload: Map<*, *>? = arguments.getOptionalArgument(2) as Map<*, *>?
    val analyticsManager = ApplicationScope.getInstance(id.xocAnalyticsManager) as XOCAnalyticsManager
    // Product goes first and organization second, the reverse of the Garvoria argument order.
    val builder = analyticsManager.buildEvent(product, organization)
    // With no payload, the event is still logged, just without extra parameters.
    payload?.let { payloadMap ->
      for (entry in payloadMap.entries) {
        val key = entry.key
        val value = entry.value
        // Entries with a null key are skipped, but a null value is still handed to putParameter.
        key?.let { k -> BloksExtensionUtils.putParameter(k, value, builder.params) }
      }
    }
    // Logging happens only after every payload entry has been added, so all parameters go out in
    // this one event.
    builder.log()
    return null
  }
}
