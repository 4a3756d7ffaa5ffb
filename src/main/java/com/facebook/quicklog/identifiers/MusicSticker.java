/*
 * Maps four marker IDs to event-name strings and returns UNDEFINED_QPL_EVENT for any unlisted one.
 * getMarkerName widens a short ID to int and reuses the same switch.
 */
package com.facebook.quicklog.identifiers;

public class MusicSticker {

  public static String getMusicStickerEventName(int markerID) {
    switch (markerID) {
      case 8177:
        return "MUSIC_STICKER_BURN_IN";
      case 15214:
        return "MUSIC_STICKER_PERF";
      case 13710:
        return "MUSIC_STICKER_PERFORMANCE";
      case 4787:
        return "MUSIC_STICKER_TIME_TO_RENDER";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getMusicStickerEventName(eventId);
  }
}
