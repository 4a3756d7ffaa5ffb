/*
 * Maps three event IDs to name strings through one switch and returns "UNDEFINED_QPL_EVENT" for
 * any other value. getMarkerName delegates to it.
 */
package com.facebook.quicklog.identifiers;

public class IgAvatarStickers {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 8294:
        return "IG_AVATAR_STICKERS_IG_AVATAR_STICKER_RENDER_LATENCY";
      case 14120:
        return "IG_AVATAR_STICKERS_IG_AVATAR_E2E_STICKERS_RENDERING_LATENCY";
      case 15845:
        return "IG_AVATAR_STICKERS_IG_AVATARS_STICKER_TRAY_ENTER";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * For example, (short) 15845 widens to 15845 and returns the sticker-tray name.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
