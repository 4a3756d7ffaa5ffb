package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbCowatch {
  /**
   * Only id 10066 maps to a name; all other ids return UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 10066) {
      return "FB_COWATCH_START_COWATCH_CALL";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
