/*
 * Maps IDs 6452 and 10343 to name strings and falls back to "UNDEFINED_QPL_EVENT" otherwise.
 * getMarkerName forwards a widened short to the same lookup.
 */
package com.facebook.quicklog.identifiers;

public class IgAndroidTranscodeUploadLogger {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 6452:
        return "IG_ANDROID_TRANSCODE_UPLOAD_LOGGER_INGESTION";
      case 10343:
        return "IG_ANDROID_TRANSCODE_UPLOAD_LOGGER_REELS_STITCHING";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
