/*
 * Turns a marker id into its event name through a chain of equality checks, with
 * UNDEFINED_QPL_EVENT as the fallback. The short overload only widens its argument and delegates.
 */
package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbReelsComposer {
  public static String getEventName(int eventId) {
    if (eventId == 2046) {
      return "FB_REELS_COMPOSER_REELS_COMPOSER_LANDING_PAGE_TTI";
    }
    if (eventId == 2477) {
      return "FB_REELS_COMPOSER_REELS_COMPOSER_LANDING_CONTENT";
    }
    if (eventId == 13965) {
      return "FB_REELS_COMPOSER_REELS_COMPOSER_LANDING_TTRC_V3";
    }
    if (eventId == 14008) {
      return "FB_REELS_COMPOSER_REELS_COMPOSER_LANDING_TTRC";
    }
    if (eventId == 14633) {
      return "FB_REELS_COMPOSER_REELS_COMPOSER_GALLERY_INITIAL_LOAD";
    }
    // Reached for any id not matched above, such as 0 or any negative short.
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
