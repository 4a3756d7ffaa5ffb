/*
 * Resolves ID 3685 to its single named event and every other ID to UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class LithoAnrInvestigations {

  public static String getEventNameForId(int eventId) {
    switch (eventId) {
      case 3685:
        return "LITHO_ANR_INVESTIGATIONS_COMMENT_COMPONENT_ON_CREATE_LAYOUT";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * Short IDs share the int lookup unchanged.
   */
  public static String getMarkerName(short eventId) {
    return getEventNameForId(eventId);
  }
}
