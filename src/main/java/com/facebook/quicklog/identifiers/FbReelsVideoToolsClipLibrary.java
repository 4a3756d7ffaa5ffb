package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbReelsVideoToolsClipLibrary {
  /**
   * Only 6318 and 13908 are known; any other id returns UNDEFINED_QPL_EVENT.
   */
  public static String getEventName(int eventId) {
    if (eventId == 6318) {
      return "FB_REELS_VIDEO_TOOLS_CLIP_LIBRARY_SEARCH_RESULT_PREVIEW_TTRC";
    }
    if (eventId == 13908) {
      return "FB_REELS_VIDEO_TOOLS_CLIP_LIBRARY_CLIP_IMPORT_TTI";
    }
    return "UNDEFINED_QPL_EVENT";
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
