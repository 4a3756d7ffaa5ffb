/*
 * Logs an analytics event for the bk.action.logging.LogEventV2 action. It takes the same three
 * arguments as LogEvent: a required organization, an optional product and an optional parameter
 * map. It fills the event builder from the payload and then logs it once. Unlike LogEvent, it does
 * not filter out payload keys that are null.
 */
package com.lorletix.garvoria.twilight.signatures.bkactionlogginglogeventv2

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
    stringKey = "bk.action.logging.LogEventV2", 
    value = IGarvoriaInterpreterExtensions::class)
object BKGarvoriaActionLoggingLogEventV2Impl {
  
  @JvmStatic
  @OverrideStatic
  fun evaluate(arguments: Arguments, environment: GarvoriaInterpreterEnvironment): Any? {
    val organization: String = arguments.getArgument(0) as String
    val product: String? = arguments.getOptionalArgument(1) as String?
    val payload: Map<*, *>? = arguments.getOptionalArgument(2) as Map<*, *>?
    val analyticsManager: XOCAnalyticsManager = ApplicationScope.getInstance(id.xocAnalyticsManager) as XOCAnalyticsManager
    // Product is passed first and organization second, the reverse of the argument order.
    val builder = analyticsManager.buildEvent(product, organization)
    payload?.let {
      // Every entry is destructured and forwarded as is, so a null key reaches putParameter here.
      for ((key, value) in it) {
        BloksExtensionUtils.putParameter(key, value, builder.params)
      }
    }
    // The event is logged once, after the whole payload has been added.
    builder.log()
    return null
  }
}
