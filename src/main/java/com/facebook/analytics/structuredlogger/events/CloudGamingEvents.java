package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_events event, one event of a cloud streaming session: isEnabled() tells whether
 * it is sampled, each setter fills the field its parameter names, and log() logs it.
 */
public interface CloudGamingEvents {
  boolean isEnabled();

  CloudGamingEvents setUserId(long userId);

  CloudGamingEvents setRootId(@Nullable Long rootId);

  CloudGamingEvents setEventType(@Nullable String eventType);

  CloudGamingEvents setDeviceId(@Nullable String deviceId);

  CloudGamingEvents setSessionId(@Nullable String sessionId);

  CloudGamingEvents setClientTimeMs(long clientTimeMs);

  CloudGamingEvents setClientVersion(@Nullable String clientVersion);

  CloudGamingEvents setValues(@Nullable Map<String, String> values);

  CloudGamingEvents setParentId(long parentId);

  void log();
}
