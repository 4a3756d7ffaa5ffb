package com.facebook.analytics2.logger;

/** Names events that are never logged. */
public interface BlacklistEventsProvider {
  boolean isBlacklisted(String eventName);
}
