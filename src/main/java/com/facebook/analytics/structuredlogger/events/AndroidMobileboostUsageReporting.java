package com.facebook.analytics.structuredlogger.events;

import javax.annotation.Nullable;

/**
* ANDROID_MOBILEBOOST_USAGE_REPORTING: one stored boost usage entry.
*/
public interface AndroidMobileboostUsageReporting {

  boolean shouldLog();

  AndroidMobileboostUsageReporting setQplMarker(@Nullable String qplMarker);

  AndroidMobileboostUsageReporting setCount(@Nullable Integer count);

  AndroidMobileboostUsageReporting setDuration(@Nullable Integer duration);

  AndroidMobileboostUsageReporting setCpuLevel(@Nullable Integer cpuLevel);

  AndroidMobileboostUsageReporting setGpuLevel(@Nullable Integer gpuLevel);

  AndroidMobileboostUsageReporting setPlatform(@Nullable Integer platform);

  AndroidMobileboostUsageReporting setTimedOut(@Nullable Integer timedOut);

  AndroidMobileboostUsageReporting setOptimizationType(@Nullable String optimizationType);

  AndroidMobileboostUsageReporting setClasspreloadTaskName(@Nullable String classpreloadTaskName);

  AndroidMobileboostUsageReporting setClasspreloadTime(@Nullable Integer classpreloadTime);

  AndroidMobileboostUsageReporting setClasspreloadList(@Nullable String classpreloadList);

  void log();
}
