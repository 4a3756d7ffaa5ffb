/*
 * Translates integer event IDs into name strings through one switch. getMarkerName widens its
 * short argument and reuses that switch, so both methods give the same result for every ID.
 */
package com.facebook.quicklog.identifiers;

public class IdentitySwitcherPerf {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1644:
        return "IDENTITY_SWITCHER_PERF_ANDROID_PROFILE_SWITCHING_TTRC";
      case 2444:
        return "IDENTITY_SWITCHER_PERF_ANDROID_PROFILE_SWITCHING_TTI";
      case 7839:
        return "IDENTITY_SWITCHER_PERF_SWITCHER_BOTTOMSHEET_TTRC";
      case 8084:
        return "IDENTITY_SWITCHER_PERF_SWITCHER_BOTTOMSHEET_TTRC_V2";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * For example, (short) 7839 widens to 7839 and yields
   * "IDENTITY_SWITCHER_PERF_SWITCHER_BOTTOMSHEET_TTRC".
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
