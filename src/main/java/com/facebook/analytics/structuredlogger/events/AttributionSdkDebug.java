package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.enums.AttributionLogLevel;

import javax.annotation.Nullable;

/**
 * The attribution_sdk_debug event: a() tells whether it is sampled, a(level) and a(payload) fill
 * its fields, b() logs it.
 */
public interface AttributionSdkDebug {
  boolean a();

  AttributionSdkDebug a(@Nullable AttributionLogLevel level);

  AttributionSdkDebug a(@Nullable String payload);

  void b();

  /** Creates the attribution_sdk_debug event. */
  final class Factory {
    private Factory() {}

    public static AttributionSdkDebug a(Logger<?> logger) {
      return new AttributionSdkDebugImpl(logger.createEvent("attribution_sdk_debug"));
    }
  }
}
