package com.facebook.analytics.tagging;

public interface AnalyticsModuleProvider {
  String getModuleName();
}
