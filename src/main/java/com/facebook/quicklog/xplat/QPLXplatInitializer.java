package com.facebook.quicklog.xplat;

import com.facebook.xanalytics.XAnalyticsProvider;

/** Connects the native perf logger to the app's analytics once the logger is up. */
public interface QPLXplatInitializer {
  void initialize(XAnalyticsProvider xAnalyticsProvider);
}
