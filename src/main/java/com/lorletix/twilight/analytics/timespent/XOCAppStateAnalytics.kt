/*
 * Logs an app_state structured event on the UI thread, carrying the names' toString() text; the
 * event is written only when a() returns true.
 */
package com.lorletix.twilight.analytics.timespent

import androidx.annotation.UiThread
import com.facebook.analytics.NavigationLogger
import com.facebook.analytics.structuredlogger.events.AppStateImpl
import com.lorletix.twilight.analytics.TwilightLogger

object XOCAppStateAnalytics {
    @UiThread
    fun logAppState(names: NavigationLogger.AppStateNames) {
        val logger = TwilightLogger.eventLogger
        val appStateEvent = AppStateImpl(logger.a("app_state"))
        if (appStateEvent.a()) {
            appStateEvent.a(names.toString()).b()
        }
    }
}
