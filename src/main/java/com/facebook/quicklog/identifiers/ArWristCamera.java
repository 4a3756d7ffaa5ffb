/*
 * Maps a marker id to its event name: 10580 gives AR_WRIST_CAMERA_APP_START, and any other id
 * gives UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class ArWristCamera {
  public static String getEventName(int markerId) {
    String eventName;
    switch (markerId) {
      case 10580:
        eventName = "AR_WRIST_CAMERA_APP_START";
        break;
      default:
        eventName = "UNDEFINED_QPL_EVENT";
        break;
    }

    return eventName;
  }

  /**
   * The short widens to int unchanged, so (short) 10580 resolves the same as 10580.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
