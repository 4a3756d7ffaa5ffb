/*
 * Maps a marker id to its event name through a fixed switch of eight ids. For example, 4108 gives
 * FEED_LITE_STATE_MACHINE_HEAD_LOAD and 13701 gives FEED_LITE_STATE_MACHINE_TEAR_DOWN. Any
 * unlisted id, including zero and negatives, gives UNDEFINED_QPL_EVENT instead of failing.
 * getMarkerName takes the same ids as a short.
 */
package com.facebook.quicklog.identifiers;

public class FeedLiteStateMachine {
  public static String getEventName(int markerId) {
    String eventName;
    switch (markerId) {
      case 2878:
        eventName = "FEED_LITE_STATE_MACHINE_FEED_UNITS_RETURNED";
        break;
      case 3400:
        eventName = "FEED_LITE_STATE_MACHINE_ERROR";
        break;
      case 4108:
        eventName = "FEED_LITE_STATE_MACHINE_HEAD_LOAD";
        break;
      case 6559:
        eventName = "FEED_LITE_STATE_MACHINE_WARM_START";
        break;
      case 7315:
        eventName = "FEED_LITE_STATE_MACHINE_TAIL_LOAD";
        break;
      case 10648:
        eventName = "FEED_LITE_STATE_MACHINE_FEED_UNITS_RETURNED_PARTIAL";
        break;
      case 13491:
        eventName = "FEED_LITE_STATE_MACHINE_INVALIDATE_SCREEN";
        break;
      case 13701:
        eventName = "FEED_LITE_STATE_MACHINE_TEAR_DOWN";
        break;
      default:
        eventName = "UNDEFINED_QPL_EVENT";
        break;
    }

    return eventName;
  }

  /**
   * The short widens to int; every listed id is at most 13701, so all fit, and a negative short
   * such as -1 yields UNDEFINED_QPL_EVENT.
   */
  public static String getMarkerName(short eventId) {
    return getEventName(eventId);
  }
}
