package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbCorrelationRecommendation {
  /**
   * Only id 2506 maps to a name; all other ids return UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 2506) {
      return "FB_CORRELATION_RECOMMENDATION_CORRELATION_RECOMMENDATION_REQUEST";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
