/*
 * Converts one of four event IDs into its name string and any other ID into "UNDEFINED_QPL_EVENT".
 * getMarkerName is the short-typed path into that same switch.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidReelsPerformance {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 5848:
        return "IG_ANDROID_REELS_PERFORMANCE_CLIPS_VIEWER_TRANSITION";
      case 11299:
        return "IG_ANDROID_REELS_PERFORMANCE_CLIPS_VIEWER_RENDER_PERFORMANCE";
      case 12058:
        return "IG_ANDROID_REELS_PERFORMANCE_FRAGMENT_LIFECYCLE";
      case 15085:
        return "IG_ANDROID_REELS_PERFORMANCE_CLIPS_VIEWER_CACHE_PERFORMANCE";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * The short widens to int without loss, so (short) 15085 returns the cache-performance name,
   * just as the int 15085 does.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
