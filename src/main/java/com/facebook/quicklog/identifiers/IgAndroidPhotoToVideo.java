/*
 * Names event ID 1 as the story variant and 15575 as the reel variant. Other IDs return the shared
 * undefined fallback string.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidPhotoToVideo {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1:
        return "IG_ANDROID_PHOTO_TO_VIDEO_STORY";
      case 15575:
        return "IG_ANDROID_PHOTO_TO_VIDEO_REEL";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * Delegates to getEventName after widening the short to int.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
