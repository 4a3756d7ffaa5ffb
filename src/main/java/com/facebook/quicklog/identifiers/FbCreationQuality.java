package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbCreationQuality {
  /**
   * Only id 1 is known, so 0, 2 and every other id return UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 1) {
      return "FB_CREATION_QUALITY_PLACEHOLDER_EVENT";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
