/*
 * Maps a marker id to an event name: 14238 gives the playback-exception name, and any other id
 * gives UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidVvpReliabilityDebug {
  public static String getEventName(int markerId) {
    String eventName;
    switch (markerId) {
      case 14238:
        eventName = "IG_ANDROID_VVP_RELIABILITY_DEBUG_ON_PLAYBACK_EXCEPTION";
        break;
      default:
        eventName = "UNDEFINED_QPL_EVENT";
        break;
    }

    return eventName;
  }

  /**
   * The short widens to int unchanged; 14238 fits in a short, so this overload reaches the same
   * name.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
