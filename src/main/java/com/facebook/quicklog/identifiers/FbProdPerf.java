package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbProdPerf {
  /**
   * Only id 7640 maps to a name; all other ids return UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 7640) {
      return "FB_PROD_PERF_IMAGE_CONTENT_VISIBILITY_UPDATE_ANDROID";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
