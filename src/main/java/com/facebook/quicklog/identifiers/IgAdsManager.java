/*
 * Turns an event ID into its name string with a switch over four IDs and a fallback. getMarkerName
 * is a short-typed entry point into the same switch.
 */
package com.facebook.quicklog.identifiers;

public class IgAdsManager {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 8004:
        return "IG_ADS_MANAGER_BOOST_AUDIENCE_RENDERED";
      case 11086:
        return "IG_ADS_MANAGER_BOOST_GOAL_RENDERED";
      case 11418:
        return "IG_ADS_MANAGER_ADS_MANAGER_RENDERED";
      case 14641:
        return "IG_ADS_MANAGER_PROMOTION_MANAGER_COLD_START_TIME";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * Every listed ID is below 32767, so each one is reachable through this short overload; for
   * example, 14641 returns the cold-start name.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
