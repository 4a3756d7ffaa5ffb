/*
 * Looks up a name for an event ID, and getMarkerName passes its short through getEventName. 13438
 * is the only ID that does not get the undefined fallback.
 */
package com.facebook.quicklog.identifiers;

public class IgActivityFeedAndroid {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 13438:
        return "IG_ACTIVITY_FEED_ANDROID_INITIAL_LOAD";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
