package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.enums.AttributionLogLevel;

import javax.annotation.Nullable;

/**
 * The attribution_sdk_debug event: isEnabled() tells whether it is sampled, setLogLevel(level) and
 * setPayload(payload) fill its fields, log() logs it.
 */
public interface AttributionSdkDebug {
  boolean isEnabled();

  AttributionSdkDebug setLogLevel(@Nullable AttributionLogLevel level);

  AttributionSdkDebug setPayload(@Nullable String payload);

  void log();

  /** Creates the attribution_sdk_debug event. */
  final class Factory {
    private Factory() {}

    public static AttributionSdkDebug create(Logger<?> logger) {
      return new AttributionSdkDebugImpl(logger.createEvent("attribution_sdk_debug"));
    }
  }
}
