package com.facebook.analytics.core;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Every latency getter returns milliseconds, with -1 meaning no override for that event.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface AnalyticsImprovementsConfig{
  // Whether or not the improvements are enabled
  boolean isEnabled();

  int getSamplingInterval();

  // Latency override in ms for the given event name, or -1 if none is configured
  long getEventLatencyMs(String eventName);

  boolean isEventAllowlisted(String eventName);

  /**
   * realtime selects which exemption list is checked.
   */
  boolean isExemptFromChannel(String eventName, boolean realtime);

  // Latency override in ms for the given event name on the normal priority path, or -1 if none
  long getNormalPriorityLatencyMs(String eventName);

  long getRealtimeLatencyMs(String eventName);
}
