package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbCommerceCamera {
  /**
   * Only ids 5085 and 12352 are known; any other id yields UNDEFINED_QPL_EVENT, never null.
   */
  public static String getEventName(int eventId) {
    if (eventId == 5085) {
      return "FB_COMMERCE_CAMERA_EVENT_IAW_AR_BOTTOM_SHEET_FUNNEL";
    }
    if (eventId == 12352) {
      return "FB_COMMERCE_CAMERA_EVENT_AD_CAMERA_FUNNEL";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
