package com.facebook.catalyst.modules.analytics;

import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

/** Copies the fields of an event sent from JS into the event being built. */
public final class AnalyticsDataParser {
  private AnalyticsDataParser() {}

  public static void addParameters(EventBuilder eventBuilder, ReadableMap eventMap) {
    for (Map.Entry<String, Object> entry : eventMap.toHashMap().entrySet()) {
      eventBuilder.addParameter(entry.getKey(), entry.getValue());
    }
  }
}
