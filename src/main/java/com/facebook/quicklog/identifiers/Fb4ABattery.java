package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class Fb4ABattery {
  /**
   * Only id 10995 is known; every other id, including 0 and negatives, gets UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 10995) {
      return "FB4A_BATTERY_BACKGROUND_EFFICIENCY";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
