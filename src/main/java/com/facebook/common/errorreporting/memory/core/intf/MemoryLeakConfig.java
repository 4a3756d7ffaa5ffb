package com.facebook.common.errorreporting.memory.core.intf;

/**
 * Each switch is a separate query; none implies another here.
 */
public interface MemoryLeakConfig {

  boolean isLeakDetectionEnabled();

  /**
   * should we capture heap dumps
   */
  boolean isHeapDumpEnabled();

  /**
   * should we upload heap dumps
   */
  boolean isUploadEnabled();

  /**
   * should we report activity leak events
   */
  boolean isReportingEnabled();
}
