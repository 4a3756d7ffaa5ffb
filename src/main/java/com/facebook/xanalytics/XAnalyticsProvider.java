package com.facebook.xanalytics;

/** Gives native code the holder it logs analytics events through. */
public interface XAnalyticsProvider {
  XAnalyticsHolder getHolder();
}
