/*
 * Gives the name for event ID 1 and "UNDEFINED_QPL_EVENT" for every other ID. getMarkerName
 * reaches the same lookup through a widened short.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidIngestionEncoderSelection {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 1:
        return "IG_ANDROID_INGESTION_ENCODER_SELECTION_ENCODER_SELECTION";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
