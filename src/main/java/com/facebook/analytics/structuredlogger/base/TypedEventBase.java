package com.facebook.analytics.structuredlogger.base;

import javax.annotation.Nullable;

/** Base of the generated event classes: each setter writes one field of the wrapped event. */
public abstract class TypedEventBase {
  private final TypedEvent event;

  protected TypedEventBase(TypedEvent event) {
    this.event = event;
  }

  public boolean isSampled() {
    return event.isSampled();
  }

  public void log() {
    event.log();
  }

  protected void set(String key, @Nullable Object value) {
    event.set(key, value);
  }

  protected void setField(String key, @Nullable Object value) {
    event.set(key, value);
  }
}
