package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.structs.OculusRlConsentPlatformNuxVideoEventCanonicalsImpl;

import javax.annotation.Nullable;

public final class OculusRlConsentPlatformNuxVideoEventImpl extends TypedEventBase
    implements OculusRlConsentPlatformNuxVideoEvent {
  public OculusRlConsentPlatformNuxVideoEventImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean a() {
    return isSampled();
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent a(
      @Nullable OculusRlConsentPlatformNuxVideoEventCanonicalsImpl canonicals) {
    set("canonicals", canonicals);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent a(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent c(@Nullable String videoId) {
    set("video_id", videoId);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent b(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent a(long clientTimeMs) {
    set("client_time_ms", clientTimeMs);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent b(long videoTimeMs) {
    set("video_time_ms", videoTimeMs);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent d(@Nullable String errorMessage) {
    set("error_message", errorMessage);
    return this;
  }

  @Override
  public void b() {
    log();
  }
}
