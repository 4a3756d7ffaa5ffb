/*
 * Wraps the shared Analytics2Logger in a structured-logger adapter, so typed events all go through
 * one Logger instance.
 */
package com.lorletix.twilight.analytics

import com.facebook.analytics.structuredlogger.base.Logger
import com.facebook.analytics.structuredloggeradapter.Analytics2LoggerAdapter
import com.facebook.analytics.structuredloggeradapter.EventConfig

object TwilightLogger {
    val eventLogger: Logger<EventConfig> = Analytics2LoggerAdapter(TwilightAnalyticsInstance.logger)
}
