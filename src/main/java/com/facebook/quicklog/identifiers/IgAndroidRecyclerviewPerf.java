/*
 * Maps IDs 1638, 5015 and 7148 to their name strings. The short overload widens its argument and
 * reuses the same switch.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidRecyclerviewPerf {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1638:
        return "IG_ANDROID_RECYCLERVIEW_PERF_CREATE_VIEW";
      case 5015:
        return "IG_ANDROID_RECYCLERVIEW_PERF_BIND_VIEW";
      case 7148:
        return "IG_ANDROID_RECYCLERVIEW_PERF_LAYOUT";
      // Any other ID, such as 1639, lands here and gets the shared fallback name.
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
