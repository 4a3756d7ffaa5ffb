package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_session_event event, a cloud streaming session's state change or failure: a()
 * tells whether it is sampled, each other method fills the field its parameter names, and b()
 * logs it.
 */
public interface CloudGamingSessionEvent {
  boolean a();

  CloudGamingSessionEvent a(long userId);

  CloudGamingSessionEvent d(@Nullable Long rootId);

  CloudGamingSessionEvent b(@Nullable Long gameId);

  CloudGamingSessionEvent a(@Nullable String eventType);

  CloudGamingSessionEvent e(@Nullable String deviceId);

  CloudGamingSessionEvent f(@Nullable String sessionId);

  CloudGamingSessionEvent g(@Nullable String clientVersion);

  CloudGamingSessionEvent h(@Nullable String failureReason);

  CloudGamingSessionEvent a(@Nullable Map<String, String> values);

  CloudGamingSessionEvent c(long parentId);

  CloudGamingSessionEvent b(@Nullable String exceptionMessage);

  CloudGamingSessionEvent c(@Nullable String exceptionStackTrace);

  CloudGamingSessionEvent d(@Nullable String exceptionType);

  void b();
}
