/*
 * Wraps an analytics logger that is supplied once at construction and kept in a final field.
 */
package com.facebook.drawee.fbpipeline;

import com.facebook.analytics.logger.AnalyticsLogger;

public class TapToLoadLogger {
  private final AnalyticsLogger analyticsLogger;

  public TapToLoadLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }
}
