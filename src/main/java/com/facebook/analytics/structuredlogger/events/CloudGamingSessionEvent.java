package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_session_event event, a cloud streaming session's state change or failure:
 * isEnabled() tells whether it is sampled, each setter fills the field its parameter names, and
 * log() logs it.
 */
public interface CloudGamingSessionEvent {
  boolean isEnabled();

  CloudGamingSessionEvent setUserId(long userId);

  CloudGamingSessionEvent setRootId(@Nullable Long rootId);

  CloudGamingSessionEvent setGameId(@Nullable Long gameId);

  CloudGamingSessionEvent setEventType(@Nullable String eventType);

  CloudGamingSessionEvent setDeviceId(@Nullable String deviceId);

  CloudGamingSessionEvent setSessionId(@Nullable String sessionId);

  CloudGamingSessionEvent setClientVersion(@Nullable String clientVersion);

  CloudGamingSessionEvent setFailureReason(@Nullable String failureReason);

  CloudGamingSessionEvent setValues(@Nullable Map<String, String> values);

  CloudGamingSessionEvent setParentId(long parentId);

  CloudGamingSessionEvent setExceptionMessage(@Nullable String exceptionMessage);

  CloudGamingSessionEvent setExceptionStackTrace(@Nullable String exceptionStackTrace);

  CloudGamingSessionEvent setExceptionType(@Nullable String exceptionType);

  void log();
}
