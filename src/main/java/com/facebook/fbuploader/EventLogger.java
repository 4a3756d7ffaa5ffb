/*
 * Receives a named event with string attributes for logging.
 */
package com.facebook.fbuploader;

import java.util.Map;

public interface EventLogger {
  void logEvent(String eventName, Map<String, String> attributes);
}
