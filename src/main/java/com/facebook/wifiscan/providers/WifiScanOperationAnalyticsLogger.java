/*
 * Keeps the analytics Logger passed to the constructor in a final field for the wifi scan
 * operation analytics interface; the class body holds only that field, a class tag and the
 * constructor.
 */
package com.facebook.wifiscan.providers;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.wifiscan.IWifiScanOperationAnalyticsLogger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class WifiScanOperationAnalyticsLogger implements IWifiScanOperationAnalyticsLogger {
  private static final Class<?> logTag = WifiScanOperationAnalyticsLogger.class;

  private final Logger analyticsLogger;

  public WifiScanOperationAnalyticsLogger(Logger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }
}
