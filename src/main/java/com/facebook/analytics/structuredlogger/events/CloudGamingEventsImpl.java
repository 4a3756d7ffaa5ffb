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
  public boolean isEnabled() {
    return isSampled();
  }

  @Override
  public CloudGamingEvents setUserId(long userId) {
    set("user_id", userId);
    return this;
  }

  @Override
  public CloudGamingEvents setRootId(@Nullable Long rootId) {
    set("root_id", rootId);
    return this;
  }

  @Override
  public CloudGamingEvents setEventType(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public CloudGamingEvents setDeviceId(@Nullable String deviceId) {
    set("device_id", deviceId);
    return this;
  }

  @Override
  public CloudGamingEvents setSessionId(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public CloudGamingEvents setClientTimeMs(long clientTimeMs) {
    set("client_time_ms", clientTimeMs);
    return this;
  }

  @Override
  public CloudGamingEvents setClientVersion(@Nullable String clientVersion) {
    set("client_version", clientVersion);
    return this;
  }

  @Override
  public CloudGamingEvents setValues(@Nullable Map<String, String> values) {
    set("values", values);
    return this;
  }

  @Override
  public CloudGamingEvents setParentId(long parentId) {
    set("parent_id", parentId);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
