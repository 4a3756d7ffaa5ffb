/*
 * Returns the one listed name for marker ID 11542 and UNDEFINED_QPL_EVENT for every other value,
 * whether it is passed as an int or as a short.
 */
package com.facebook.quicklog.identifiers;

public class MusicPickerErrors {

  public static String getMusicPickerErrorsEventName(int markerID) {
    switch (markerID) {
      case 11542:
        return "MUSIC_PICKER_ERRORS_SONG_MODEL_BUILD_ERROR";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getMusicPickerErrorsEventName(eventId);
  }
}
