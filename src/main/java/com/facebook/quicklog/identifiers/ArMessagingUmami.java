/*
 * Maps QPL event IDs to fixed name strings through one switch; any ID other than the six listed,
 * including negatives, yields UNDEFINED_QPL_EVENT.
 */
package com.facebook.quicklog.identifiers;

public class ArMessagingUmami {

  public static String getEventNameForId(int eventId) {
    switch (eventId) {
      case 5075:
        return "AR_MESSAGING_UMAMI_BASELINE_CHAT_CLOSE_THREAD";
      case 6706:
        return "AR_MESSAGING_UMAMI_COMPOSE";
      case 9466:
        return "AR_MESSAGING_UMAMI_INBOX_LOAD";
      case 10204:
        return "AR_MESSAGING_UMAMI_MAILBOX_INITIALIZER";
      case 11341:
        return "AR_MESSAGING_UMAMI_LOGOUT";
      case 15831:
        return "AR_MESSAGING_UMAMI_IRIS_APP_START";
      default:
        return "UNDEFINED_QPL_EVENT";
    }
  }

  /**
   * The short widens to int before the lookup, so (short) 9466 returns the inbox-load name.
   */
  public static String getMarkerName(short eventId) {
    return getEventNameForId(eventId);
  }
}
