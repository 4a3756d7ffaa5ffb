package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbRealTimeIntentAds {
  /**
   * Ids 13683 (story) and 15823 (reels) are checked in turn; anything else returns
   * UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 13683) {
      return "FB_REAL_TIME_INTENT_ADS_STORY_REAL_TIME_INTENT_ADS_USER_FLOW";
    }
    if (eventId == 15823) {
      return "FB_REAL_TIME_INTENT_ADS_REELS_REAL_TIME_INTENT_ADS_USER_FLOW";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
