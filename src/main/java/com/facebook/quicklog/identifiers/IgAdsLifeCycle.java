/*
 * Maps event IDs 6286 and 11497 to name strings and returns "UNDEFINED_QPL_EVENT" for any other
 * ID.
 */
package com.facebook.quicklog.identifiers;

public class IgAdsLifeCycle {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 6286:
        return "IG_ADS_LIFE_CYCLE_IG_NETEGO_DELIVERY_EVENT";
      case 11497:
        return "IG_ADS_LIFE_CYCLE_IG_ADS_DELIVERY_EVENT";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * A negative short is sign-extended to a negative int, which matches no case and gets the
   * fallback.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
