/*
 * Sends fitness tracker events to the analytics manager taken from ApplicationScope. Each call
 * builds one fitness event, tags it with the enum constant's name as the event type, attaches the
 * optional JSON data as a string and logs it at once.
 */
package com.lorletix.twilight.fitnesstracker.logger

import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object TwilightFitnessLogger {
  /** Event types logged by the fitness tracker. */
  enum class EventType {
    data_sync_download_success,
    data_sync_download_error,
    data_sync_android_healthconnect_permission_toggled,
    data_sync_android_healthconnect_success,
    data_sync_android_healthconnect_error,
  }

  @JvmStatic
  @JvmOverloads
  fun logEvent(eventType: EventType, eventData: JSONObject? = null) {
    (ApplicationScope.getInstance(UL.id.lP) as XOCAnalyticsManager)
        .buildEvent("fitness", "oculus_fitness_tracker_twilight_event")
        .addParameter("fitness_tracker_twilight_event_type", eventType.toString())
        .apply { addParameter("event_specific_data", eventData.toString()) }
        .log()
  }
}
