package com.facebook.analytics.structuredlogger.base;

import javax.annotation.Nullable;

/** Hands out typed events; a config picks how the event is logged (null for the default). */
public interface Logger<ConfigType> {
  TypedEvent createEvent(String eventName, @Nullable ConfigType config);

  default TypedEvent createEvent(String eventName) {
    return createEvent(eventName, null);
  }

  default TypedEvent getEvent(String eventName, @Nullable ConfigType config) {
    return createEvent(eventName, config);
  }
}
