/*
 * Looks up a constant event name for each of four numeric IDs via a switch, returning
 * UNDEFINED_QPL_EVENT for every other ID.
 */
package com.facebook.quicklog.identifiers;

public class HypernovaPre {

  public static String getEventNameForId(int eventId) {
    switch (eventId) {
      case 3217:
        return "HYPERNOVA_PRE_HYPERNOVA_PERFLOG";
      case 8065:
        return "HYPERNOVA_PRE_CAPTURE_ON_ACTIVATE";
      case 11541:
        return "HYPERNOVA_PRE_EXPERIENCE_SESSION";
      case 12851:
        return "HYPERNOVA_PRE_APP_MODEL_TEST";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * Widens the short and reuses the int lookup, so both methods always agree.
   */
  public static String getMarkerName(short eventId) {
    return getEventNameForId(eventId);
  }
}
