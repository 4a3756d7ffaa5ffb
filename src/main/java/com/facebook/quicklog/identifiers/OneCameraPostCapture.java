/*
 * Maps a marker id to an event name: 1175 gives the post-capture eligibility name, and any other
 * id gives UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class OneCameraPostCapture {
  public static String getEventName(int markerId) {
    String eventName;
    switch (markerId) {
      case 1175:
        eventName = "ONE_CAMERA_POST_CAPTURE_OC_POST_CAPTURE_ELIGIBILITY_INFO";
        break;
      default:
        eventName = "UNDEFINED_QPL_EVENT";
        break;
    }

    return eventName;
  }

  /**
   * The short widens to int unchanged, so (short) 1175 resolves exactly as the int overload does.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
