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
  public boolean isEnabled() {
    return isSampled();
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setCanonicals(
      @Nullable OculusRlConsentPlatformNuxVideoEventCanonicalsImpl canonicals) {
    set("canonicals", canonicals);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setSessionId(@Nullable String sessionId) {
    set("session_id", sessionId);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setVideoId(@Nullable String videoId) {
    set("video_id", videoId);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setEventType(@Nullable String eventType) {
    set("event_type", eventType);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setClientTimeMs(long clientTimeMs) {
    set("client_time_ms", clientTimeMs);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setVideoTimeMs(long videoTimeMs) {
    set("video_time_ms", videoTimeMs);
    return this;
  }

  @Override
  public OculusRlConsentPlatformNuxVideoEvent setErrorMessage(@Nullable String errorMessage) {
    set("error_message", errorMessage);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
