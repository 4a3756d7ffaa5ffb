package com.facebook.xanalytics;

import com.facebook.proguard.annotations.DoNotStrip;

import javax.annotation.Nullable;

/** What native analytics calls are forwarded to on the Java side. */
@DoNotStrip
public interface XAnalyticsAdapter {
  String getStructureSamplingConfig(String configName);

  boolean shouldLog(String eventName);

  void logEvent(String eventName, @Nullable String json, String extra, boolean sampled, double priority);

  void logEventBypassSampling(String eventName, @Nullable String json);

  void logCounter(String key, double value);

  void logCounter(String key, double value, String eventName);

  void flush();

  void cleanup();
}
