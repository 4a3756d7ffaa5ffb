package com.facebook.mobileboost.apps.analytics;

import java.util.concurrent.TimeUnit;

/** How often the boost workers run: the compatibility report and the usage report. */
public final class AnalyticsConfig {
  public static long analyticsInterval = TimeUnit.DAYS.toMillis(1);
  public static long usageReportingInterval = TimeUnit.DAYS.toMillis(1);

  private AnalyticsConfig() {}
}
