package com.facebook.analytics.structuredlogger.events;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * The zalnetra_events event, one event of a cloud streaming session: a() tells whether
 * it is sampled, each other method fills the field its parameter names, and b() logs it.
 */
public interface CloudGamingEvents {
  boolean a();

  CloudGamingEvents a(long userId);

  CloudGamingEvents d(@Nullable Long rootId);

  CloudGamingEvents b(@Nullable String eventType);

  CloudGamingEvents c(@Nullable String deviceId);

  CloudGamingEvents d(@Nullable String sessionId);

  CloudGamingEvents c(long clientTimeMs);

  CloudGamingEvents a(@Nullable String clientVersion);

  CloudGamingEvents a(@Nullable Map<String, String> values);

  CloudGamingEvents b(long parentId);

  void b();
}
