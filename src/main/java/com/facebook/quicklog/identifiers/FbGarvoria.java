/*
 * Turns a numeric marker id into its event name with one switch over eleven ids, and any other id
 * yields UNDEFINED_QPL_EVENT. Nothing is stored, so calls need no particular order.
 */
package com.facebook.quicklog.identifiers;

/** Maps this group's QPL marker ids to their event names. */
public class FbGarvoria {
  public static String getEventName(int eventId) {
    switch (eventId) {
      case 1315:
        return "FB_GARVORIA_COMPONENTS_MOUNT";
      case 5347:
        return "FB_GARVORIA_COMPONENTS_LAYOUT_STATE_FUTURE_GET_WAIT";
      case 8698:
        return "FB_GARVORIA_RENDER_CORE_TREE_LAYOUT";
      case 8839:
        return "FB_GARVORIA_FEED_ATTACHMENT_LAYOUT";
      case 9969:
        return "FB_GARVORIA_COMPONENTS_CALCULATE_LAYOUT_STATE";
      case 10536:
        return "FB_GARVORIA_PARSE_VARIABLES";
      case 11204:
        return "FB_GARVORIA_CREATE_CONTEXT";
      case 13207:
        return "FB_GARVORIA_HOST_INITIALIZE";
      case 14178:
        return "FB_GARVORIA_COMPONENTS_PRE_ALLOCATE_MOUNT_CONTENT";
      case 14667:
        return "FB_GARVORIA_COMPONENTS_INIT_RANGE";
      case 15437:
        return "FB_GARVORIA_INITIALIZE";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * The short widens to int with its sign kept. Every id above, up to 15437, is below the short
   * maximum of 32767, so each one can still be reached through this overload.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
