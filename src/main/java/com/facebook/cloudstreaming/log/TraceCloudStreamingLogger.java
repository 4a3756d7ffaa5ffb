package com.facebook.cloudstreaming.log;

import java.util.Map;

import javax.annotation.Nullable;

/** Writes a session's events into the in-memory trace. */
public class TraceCloudStreamingLogger implements CloudStreamingLogger {
  @Override
  public void logEvent(String eventName, Map<String, String> eventData) {
    TraceLog.log("CloudStreamingEvent", "%s %s", eventName, eventData);
  }

  @Override
  public void logEventWithException(
      String eventName, Map<String, String> eventData, @Nullable Exception exception) {
    if (exception == null) {
      logEvent(eventName, eventData);
    } else {
      TraceLog.logWithThrowable("CloudStreamingEvent", exception, "%s %s", eventName, eventData);
    }
  }

  @Override
  public void logMapEvent(Map<String, Object> eventData, Map<String, String> common) {
    TraceLog.log("CloudStreamingEvent", "%s %s", eventData, common);
  }
}
