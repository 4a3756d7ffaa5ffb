/*
 * Returns the name string for event ID 1183 or 12973, and the undefined fallback for any other ID.
 */
package com.facebook.quicklog.identifiers;

public class IgAvatarCamera {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1183:
        return "IG_AVATAR_CAMERA_IG_AVATARS_CAMERA_EFFECT_LOAD";
      case 12973:
        return "IG_AVATAR_CAMERA_IG_AVATARS_CAMERA_LIVE_BROADCAST";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * Calls getEventName with the short widened to int, so its results match the int overload.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
