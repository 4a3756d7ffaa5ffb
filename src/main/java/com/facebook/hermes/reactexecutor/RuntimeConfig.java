/*
 * Plain mutable holder of runtime settings. Every field is public and there are no methods or
 * explicit constructor, so any field a caller leaves unset keeps the Java default of 0, false or
 * null. Callers read and write the fields directly.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.hermes.instrumentation.HermesMemoryDumper;
import com.facebook.hermes.instrumentation.HermesSynthTraceSupport;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.xanalytics.XAnalyticsHolder;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class RuntimeConfig {
  public long bundleLoadTimeoutMs;
  public boolean lazyLoadEnabled;
  public boolean heapSnapshotEnabled;
  public boolean debugLoggingEnabled;
  public int memoryDumpLevel;
  public boolean synthTraceEnabled;
  public HermesSynthTraceSupport synthTraceSupport;
  public long memoryDumpIntervalMs;
  public boolean memoryDumpEnabled;
  @Nullable public HermesMemoryDumper memoryDumper;
  public long sampleIntervalMs;
  public XAnalyticsHolder analyticsHolder;
  public boolean analyticsEnabled;
}
