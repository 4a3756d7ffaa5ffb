package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nullable;

public final class CloudGamingEventsImpl<T> extends TypedEventBase implements CloudGamingEvents {
  public CloudGamingEventsImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean a() {
    return isSampled();
  }

  @Override
  public CloudGamingEvents a(long userId) {
    set("user_id", userId);
    return this;
  }

  @Override
  public CloudGamingEvents d(@Nullable Long rootId) {
    set("root_id", rootId);
    return this;
  }

  @Override
  public CloudGamingEvents b(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public CloudGamingEvents c(@Nullable String deviceId) {
    set("device_id", deviceId);
    return this;
  }

  @Override
  public CloudGamingEvents d(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public CloudGamingEvents c(long clientTimeMs) {
    set("client_time_ms", clientTimeMs);
    return this;
  }

  @Override
  public CloudGamingEvents a(@Nullable String clientVersion) {
    set("client_version", clientVersion);
    return this;
  }

  @Override
  public CloudGamingEvents a(@Nullable Map<String, String> values) {
    set("values", values);
    return this;
  }

  @Override
  public CloudGamingEvents b(long parentId) {
    set("parent_id", parentId);
    return this;
  }

  @Override
  public void b() {
    log();
  }
}
