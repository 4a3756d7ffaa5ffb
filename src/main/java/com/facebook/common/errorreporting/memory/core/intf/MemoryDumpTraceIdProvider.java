package com.facebook.common.errorreporting.memory.core.intf;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/**
 * Callers must check for null before using the trace id.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MemoryDumpTraceIdProvider {
  /**
   * Returns the trace id, or null if there is none.
   */
  @Nullable
  String getTraceId();
}
