package com.facebook.analytics2.logger;

/**
 * Interface to provide event throttling for events by name.
 */

public interface EventThrottlingProvider {

  /**
   * Interface that indicates if an event should be throttled.
   *
   * @param eventName EventName to identify the event.
   *
   * @return Returns true to throttle, else false.
   */
  boolean shouldThrottle(String eventName);
}
