/*
 * Maps a marker id to an event name through a switch: 7396 gives the secure request name, 10613
 * the insecure one, and any other id UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class FbliteClientFosHuc {
  public static String getEventName(int markerId) {
    String eventName;
    switch (markerId) {
      case 7396:
        eventName = "FBLITE_CLIENT_FOS_HUC_HTTP_REQUEST_RUNNABLE_SECURE";
        break;
      case 10613:
        eventName = "FBLITE_CLIENT_FOS_HUC_HTTP_REQUEST_RUNNABLE_INSECURE";
        break;
      default:
        eventName = "UNDEFINED_QPL_EVENT";
        break;
    }

    return eventName;
  }

  /**
   * The short widens to int, so both ids, which are below 32767, are reachable here too.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
