/*
 * Resolves four profile-grid event IDs to name strings and returns "UNDEFINED_QPL_EVENT" for any
 * other ID. getMarkerName shares that lookup.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidProfile {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 2162:
        return "IG_ANDROID_PROFILE_GRID_TAIL_LOAD";
      case 8606:
        return "IG_ANDROID_PROFILE_GRID_HEAD_LOAD";
      case 10474:
        return "IG_ANDROID_PROFILE_GRID_RELOAD";
      case 14348:
        return "IG_ANDROID_PROFILE_GRID_ITEM";
      // Reached for any unlisted ID, such as 0 or a negative value that came from a sign-extended
      // short.
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
