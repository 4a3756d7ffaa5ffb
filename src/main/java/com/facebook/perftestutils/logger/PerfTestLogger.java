/*
 * Holds a process-wide flag for whether perf test logging is buffered.
 */
package com.facebook.perftestutils.logger;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.proguard.annotations.DoNotStrip;

import java.util.concurrent.atomic.AtomicBoolean;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class PerfTestLogger {
  /**
   * AtomicBoolean makes a value set by setLogBuffering visible to readers on any thread.
   */
  public static final AtomicBoolean logBuffering = new AtomicBoolean(false);

  /** Controls whether logging is buffered or not. */
  @DoNotStrip
  public static void setLogBuffering(boolean enabled) {
    logBuffering.set(enabled);
  }
}
