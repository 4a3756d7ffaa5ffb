/*
 * Maps three marker ids to event names by equality checks and returns UNDEFINED_QPL_EVENT
 * otherwise. The short overload delegates after widening, so both give the same string.
 */
package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbReelsVideoTools {
  public static String getEventName(int eventId) {
    if (eventId == 1646) {
      return "FB_REELS_VIDEO_TOOLS_INDEX_OUT_OF_BOUNDS_ON_READ_MAP_AND_CLOSE";
    }
    if (eventId == 2924) {
      return "FB_REELS_VIDEO_TOOLS_AUTO_TRIM";
    }
    if (eventId == 12722) {
      return "FB_REELS_VIDEO_TOOLS_AUTO_CROP";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
