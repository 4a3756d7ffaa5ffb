/*
 * Names only event ID 15685. Every other integer, whether passed directly or through the short
 * overload, returns "UNDEFINED_QPL_EVENT".
 */
package com.facebook.quicklog.identifiers;

public class IgAvatarOdrSnapshot {
  public static String getEventName(int eventID) {
    switch (eventID) {
      case 15685:
        return "IG_AVATAR_ODR_SNAPSHOT_IG_AVATAR_ODR_SNAPSHOT";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
