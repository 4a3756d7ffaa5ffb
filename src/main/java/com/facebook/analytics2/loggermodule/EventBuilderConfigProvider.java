/*
 * Supplies the event builder's batch timeout, read once from the analytics config at construction
 * and returned unchanged afterwards.
 */
package com.facebook.analytics2.loggermodule;

import com.facebook.analytics2.logger.EventBuilderConfig;
import com.facebook.analytics2.metaconfig.AnalyticsConfig;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class EventBuilderConfigProvider implements EventBuilderConfig {

  private long batchTimeout;

  public EventBuilderConfigProvider(AnalyticsConfig config) {
    this.batchTimeout = config.z();
  }

  @Override
  public final long a() {
    return batchTimeout;
  }
}
