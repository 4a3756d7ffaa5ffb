package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbProfessionalHome {
  /**
   * Only id 13830 maps to a name; all other ids return UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 13830) {
      return "FB_PROFESSIONAL_HOME_HOME_TTRC";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
