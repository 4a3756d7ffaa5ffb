package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.AttributionLogLevel;

import javax.annotation.Nullable;

public final class AttributionSdkDebugImpl extends TypedEventBase implements AttributionSdkDebug {
  public AttributionSdkDebugImpl(TypedEvent event) {
    super(event);
  }

  @Override
  public boolean isEnabled() {
    return isSampled();
  }

  @Override
  public AttributionSdkDebug setLogLevel(@Nullable AttributionLogLevel level) {
    set("log_level", level == null ? null : level.getValue());
    return this;
  }

  @Override
  public AttributionSdkDebug setPayload(@Nullable String payload) {
    set("payload", payload);
    return this;
  }

  @Override
  public void log() {
    super.log();
  }
}
