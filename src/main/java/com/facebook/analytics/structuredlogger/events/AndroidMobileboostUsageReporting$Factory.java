package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;

/**
* Creates the android_mobileboost_usage_reporting event.
*/
public final class AndroidMobileboostUsageReporting$Factory {
  private AndroidMobileboostUsageReporting$Factory() {}

  public static AndroidMobileboostUsageReporting create(Logger logger) {
    return new AndroidMobileboostUsageReportingImpl(logger.createEvent("android_mobileboost_usage_reporting"));
  }
}
