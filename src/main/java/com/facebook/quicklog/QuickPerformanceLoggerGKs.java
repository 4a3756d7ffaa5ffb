package com.facebook.quicklog;

import javax.annotation.Nullable;

/** The perf logger's gates and limits, read from GKs and MobileConfig. */
public interface QuickPerformanceLoggerGKs {
  boolean getTracerFixEnabled();

  boolean getTracerFixSecondaryEnabled();

  boolean getLocalAggregationEnabled();

  int getUserBasedEventLimit();

  boolean getLocalAggregationSessionBased();

  long getSessionBasedLocaggWindowMs();

  boolean getHealthEnabled();

  boolean getUserFlowEnabled();

  boolean getCrashReportingEnabled();

  @Nullable
  int[] getDataLossTracking();

  boolean getOrangeBoxHealthEnabled();

  boolean getPerformanceV2Enabled();

  boolean getPerformanceV2Extended();

  int getCrashReportingLimit();

  int getCrashReportingSampleRate();

  int getCrashReportingInterval();

  int getCrashReportingMaxCount();

  int getCrashReportingBatchSize();

  @Nullable
  short[] getCrashReportingCodes();

  boolean getConfigV7Enabled();

  boolean getConfigEnabled();

  boolean getExperimentsEnabled();

  boolean getSecondaryConfigEnabled();

  boolean getPerformanceV2Flag();

  MetadataGKs getMetadataGKs();

  boolean getOneCameraUserFlowFix();

  boolean getIdlePerfMetricsWriteEnabled();

  boolean isLoggingEnabled();

  boolean isFileLoggingEnabled();

  boolean getSessionlessConfigEnabled();

  boolean getUserFlowSessionScopedAnalytics();
}
