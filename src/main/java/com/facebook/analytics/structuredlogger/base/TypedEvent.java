package com.facebook.analytics.structuredlogger.base;

import javax.annotation.Nullable;

/** An event under construction: fields are set while it is sampled, then it is logged once. */
public interface TypedEvent {
  boolean isSampled();

  void set(String key, @Nullable Object value);

  void log();
}
