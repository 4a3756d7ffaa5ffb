/*
 * Declares the sink for named events, events with an optional exception, and map-valued events.
 */
package com.facebook.cloudstreaming.log;

import androidx.annotation.Nullable;

import java.util.Map;

public interface CloudStreamingLogger {

  void logEvent(String eventName, Map<String, String> eventData);

  void logEventWithException(
      String eventName, Map<String, String> eventData, @Nullable Exception exception);

  void logMapEvent(Map<String, Object> eventData, Map<String, String> common);
}
