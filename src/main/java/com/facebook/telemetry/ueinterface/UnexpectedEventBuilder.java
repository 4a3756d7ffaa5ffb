package com.facebook.telemetry.ueinterface;

import javax.annotation.Nullable;

public interface UnexpectedEventBuilder {
  UnexpectedEventBuilder setCause(Throwable cause);

  /** Adds extra data to the event; a builder that keeps no data ignores it. */
  default UnexpectedEventBuilder put(String key, @Nullable Object value) {
    return this;
  }

  /** Sends the event; a builder that reports nowhere does nothing. */
  default void report() {}

  default UnexpectedEventBuilder addExtra(String key, @Nullable Object value) {
    return put(key, value);
  }

  default UnexpectedEventBuilder withThrowable(Throwable cause) {
    return setCause(cause);
  }

  default UnexpectedEventBuilder setThrowable(Throwable cause) {
    return setCause(cause);
  }
}
