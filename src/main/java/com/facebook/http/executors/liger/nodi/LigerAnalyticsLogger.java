/*
 * Adapts proxygen's AnalyticsLogger callbacks onto an Analytics2Logger, turning each reported
 * module, type and data map into one event builder.
 */
package com.facebook.http.executors.liger.nodi;

import com.facebook.analytics2.logger.Analytics2EventConfig;
import com.facebook.analytics2.logger.Analytics2Logger;
import com.facebook.analytics2.logger.EventBuilder;
import com.facebook.proxygen.AnalyticsLogger;

import java.util.Map;

public class LigerAnalyticsLogger implements AnalyticsLogger {

  private final Analytics2Logger analytics2Logger;

  public LigerAnalyticsLogger(Analytics2Logger analytics2Logger) {
    this.analytics2Logger = analytics2Logger;
  }

  @Override
  public void reportEvent(
      final Map<String, String> data,
      final String type,
      final String module) {
    // Any null argument drops the report silently, before the logger is used.
    if (data == null || type == null || module == null) {
      return;
    }
    EventBuilder eventBuilder = analytics2Logger.a(
        Analytics2EventConfig.a(module, type));
    // When this builder check fails, the report is dropped without attaching the data.
    if (!eventBuilder.a()) {
      return;
    }
    eventBuilder.a(data);
    eventBuilder.f();
  }
}
