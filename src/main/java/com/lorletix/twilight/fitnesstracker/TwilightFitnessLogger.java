/*
 * Sends fitness-tracker analytics events: logEvent lazily resolves the analytics manager from the
 * injector for the given context, creates a fitness event carrying the event type, optionally adds
 * a JSON payload, and ends with a call on the builder.
 */
package com.lorletix.twilight.fitnesstracker;

import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.inject.Ultralight;
import com.facebook.ultralight.UL;
import com.lorletix.twilight.brirenex.modules.analytics.XOCAnalyticsManager;

import org.json.JSONObject;

public final class TwilightFitnessLogger {

  /**
   * The logged type value is the constant name from toString, such as "data_sync_download_error",
   * so renaming a constant changes the logged data.
   */
  public enum EventType {
    data_sync_download_success,
    data_sync_download_error
  }

  public static final void logEvent(
      Context context,
      EventType eventType,
      @Nullable JSONObject eventSpecificData){
    EventBuilder eventBuilder = ((XOCAnalyticsManager) Ultralight.getLazy(
        UL.id.F,
        context).get())
        .createEvent("fitness", "oculus_fitness_tracker_twilight_event")
        .a("fitness_tracker_twilight_event_type", eventType.toString());

    // A null payload leaves the event_specific_data field out; otherwise the JSON's string form is
    // logged.
    if (eventSpecificData != null) {
      eventBuilder.a("event_specific_data", eventSpecificData.toString());
    }

    eventBuilder.d();
  }
}
