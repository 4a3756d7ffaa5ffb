package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbShops {
  /**
   * 4435 and 4814 map to names; every other id returns UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 4435) {
      return "FB_SHOPS_PRODUCT_ATTRIBUTES";
    }
    if (eventId == 4814) {
      return "FB_SHOPS_UCI_TTRC";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
