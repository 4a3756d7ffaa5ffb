/*
 * Resolves an integer event ID to its name string. Only 2455 is mapped; every other value,
 * including a negative one, falls back to "UNDEFINED_QPL_EVENT".
 */
package com.facebook.quicklog.identifiers;

public class IfuDeliveryReliability {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 2455:
        return "IFU_DELIVERY_RELIABILITY_NEWS_FEED_IFU_DELIVERY_FUNNEL";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
