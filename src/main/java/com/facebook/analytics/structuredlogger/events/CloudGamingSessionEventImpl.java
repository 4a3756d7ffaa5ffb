package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import java.util.Map;

import javax.annotation.Nullable;

public final class CloudGamingSessionEventImpl<T> extends TypedEventBase implements CloudGamingSessionEvent {
  public CloudGamingSessionEventImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean a() {
    return isSampled();
  }

  @Override
  public CloudGamingSessionEvent a(long userId) {
    set("user_id", userId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent d(@Nullable Long rootId) {
    set("root_id", rootId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent b(@Nullable Long gameId) {
    set("game_id", gameId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent a(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public CloudGamingSessionEvent e(@Nullable String deviceId) {
    set("device_id", deviceId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent f(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent g(@Nullable String clientVersion) {
    set("client_version", clientVersion);
    return this;
  }

  @Override
  public CloudGamingSessionEvent h(@Nullable String failureReason) {
    set("failure_reason", failureReason);
    return this;
  }

  @Override
  public CloudGamingSessionEvent a(@Nullable Map<String, String> values) {
    set("values", values);
    return this;
  }

  @Override
  public CloudGamingSessionEvent c(long parentId) {
    set("parent_id", parentId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent b(@Nullable String exceptionMessage) {
    set("exception_message", exceptionMessage);
    return this;
  }

  @Override
  public CloudGamingSessionEvent c(@Nullable String exceptionStackTrace) {
    set("exception_stack_trace", exceptionStackTrace);
    return this;
  }

  @Override
  public CloudGamingSessionEvent d(@Nullable String exceptionType) {
    set("exception_type", exceptionType);
    return this;
  }

  @Override
  public void b() {
    log();
  }
}
