/*
 * Maps a marker id to a QPL event name: id 1 gives its one defined name, and any other id gives
 * "UNDEFINED_QPL_EVENT".
 */
package com.facebook.quicklog.identifiers;

public class QplAccessControlTestDontUse {

  public static String getEventName(int markerId) {
    switch(markerId) {
      case 1:
        return "QPL_ACCESS_CONTROL_TEST_DONT_USE_QPL_SCUBA_ACCESS_CONTROL_TEST";
      default: return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * The short widens to int, so getMarkerName((short) 1) returns the same name as getEventName(1).
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
