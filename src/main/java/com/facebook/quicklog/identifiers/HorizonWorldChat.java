/*
 * Maps numeric event IDs to fixed name strings. getMarkerName takes a short ID and delegates to
 * getEventName, which returns "UNDEFINED_QPL_EVENT" for any unlisted ID.
 */
package com.facebook.quicklog.identifiers;

public class HorizonWorldChat {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 2:
        return "HORIZON_WORLD_CHAT_WORLD_CHAT_LOAD";
      case 8652:
        return "HORIZON_WORLD_CHAT_USER_MSG_SEND";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
