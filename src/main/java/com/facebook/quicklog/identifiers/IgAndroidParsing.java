/*
 * Maps IDs 1 and 11315 to parsing event names and returns a fallback string for anything else.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidParsing {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1:
        return "IG_ANDROID_PARSING_PARSE_NETWORK_RESPONSE";
      case 11315:
        return "IG_ANDROID_PARSING_FAILURE";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * The short is widened to int before the lookup, so (short) 1 gives the network-response name.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
