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
  public boolean isEnabled() {
    return isSampled();
  }

  @Override
  public CloudGamingSessionEvent setUserId(long userId) {
    set("user_id", userId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setRootId(@Nullable Long rootId) {
    set("root_id", rootId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setGameId(@Nullable Long gameId) {
    set("game_id", gameId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setEventType(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setDeviceId(@Nullable String deviceId) {
    set("device_id", deviceId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setSessionId(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setClientVersion(@Nullable String clientVersion) {
    set("client_version", clientVersion);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setFailureReason(@Nullable String failureReason) {
    set("failure_reason", failureReason);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setValues(@Nullable Map<String, String> values) {
    set("values", values);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setParentId(long parentId) {
    set("parent_id", parentId);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setExceptionMessage(@Nullable String exceptionMessage) {
    set("exception_message", exceptionMessage);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setExceptionStackTrace(@Nullable String exceptionStackTrace) {
    set("exception_stack_trace", exceptionStackTrace);
    return this;
  }

  @Override
  public CloudGamingSessionEvent setExceptionType(@Nullable String exceptionType) {
    set("exception_type", exceptionType);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
