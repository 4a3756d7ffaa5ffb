/*
 * Maps QPL event ids to their names. Only 1125 is known, and every other id yields
 * UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class StoriesMediaAccuracyAndroid {
  public static String getEventName(int eventId) {
    switch (eventId) {


      case 1125 /* STORIES_MEDIA_ACCURACY_ANDROID_STORIES_OPTIMISTIC_DATA_TRACE */:
        return "STORIES_MEDIA_ACCURACY_ANDROID_STORIES_OPTIMISTIC_DATA_TRACE";

      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    // The short widens to int, so getMarkerName((short) 1125) returns the same name as
    // getEventName(1125).
    return getEventName(eventId);
  }
}
