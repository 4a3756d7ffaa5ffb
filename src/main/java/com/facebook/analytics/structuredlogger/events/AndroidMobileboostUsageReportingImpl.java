package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class AndroidMobileboostUsageReportingImpl extends TypedEventBase implements AndroidMobileboostUsageReporting {
  public AndroidMobileboostUsageReportingImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean shouldLog() {
    return isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final AndroidMobileboostUsageReporting setQplMarker(@Nullable String qplMarker) {
    this.setField("qpl_marker", qplMarker);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setCount(@Nullable Integer count) {
    this.setField("count", count);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setDuration(@Nullable Integer duration) {
    this.setField("duration", duration);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setCpuLevel(@Nullable Integer cpuLevel) {
    this.setField("cpu_level", cpuLevel);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setGpuLevel(@Nullable Integer gpuLevel) {
    this.setField("gpu_level", gpuLevel);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setPlatform(@Nullable Integer platform) {
    this.setField("platform", platform);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setTimedOut(@Nullable Integer timedOut) {
    this.setField("timed_out", timedOut);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setOptimizationType(@Nullable String optimizationType) {
    this.setField("optimization_type", optimizationType);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setClasspreloadTaskName(@Nullable String classpreloadTaskName) {
    this.setField("classpreload_task_name", classpreloadTaskName);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setClasspreloadTime(@Nullable Integer classpreloadTime) {
    this.setField("classpreload_time", classpreloadTime);
    return this;
  }

  @Override
  public final AndroidMobileboostUsageReporting setClasspreloadList(@Nullable String classpreloadList) {
    this.setField("classpreload_list", classpreloadList);
    return this;
  }
}
