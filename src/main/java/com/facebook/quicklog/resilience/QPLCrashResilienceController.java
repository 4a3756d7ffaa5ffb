/*
 * Contract for reporting the previous session's recorded markers and for creating
 * ReliabilityMarkersObserver instances. PrevSession bundles a session file with the foreground
 * flag, optional exit reason and status, which are the same values
 * QPLCrashReporter.reportCrashEvents takes as arguments.
 */
package com.facebook.quicklog.resilience;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.HealthMonitor;
import com.facebook.quicklog.QPLCrashLogger;
import com.facebook.quicklog.QuicklogNameProvider;
import com.facebook.quicklog.ReliabilityMarkersObserver;
import com.facebook.quicklog.utils.httpheader.EventsVisitor;

import java.io.File;

import javax.annotation.Nullable;
import javax.inject.Provider;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface QPLCrashResilienceController {
  class PrevSession {
    public File file;

    public boolean wasForeground;

    @Nullable
    public String exitReason;

    public QPLCrashResilienceController.PrevSessionStatus status;
  }

  /**
   * Each status carries the action id that ends replayed markers and whether those markers bypass
   * sampling. Only APP_CRASH bypasses, so crash markers get a sample permit numerator of 1 and
   * normal exits get -1.
   */
  enum PrevSessionStatus {
    NORMAL_EXIT((short) 2001, false),

    APP_CRASH((short) 722, true);

    public final short actionId;
    public final boolean bypassSampling;

    PrevSessionStatus(short actionId, boolean bypassSampling) {
      this.actionId = actionId;
      this.bypassSampling = bypassSampling;
    }
  }

  void reportPreviousSession(
      QPLCrashLogger crashLogger,
      ReliabilityMarkersObserver observer,
      @Nullable BackgroundExecution backgroundExecution);

  boolean readSessionEvents(File sessionFile, EventsVisitor visitor);

  void discardSession(File sessionFile);

  void setNameProvider(Provider<QuicklogNameProvider> quicklogNameProvider);

  /**
   * Both factories take the same arguments, and the health monitor provider may be null.
   */
  ReliabilityMarkersObserver createObserver(
      int crashReason,
      int maxContextLimit,
      @Nullable Provider<HealthMonitor> healthMonitorProvider,
      boolean isForeground);

  ReliabilityMarkersObserver createFallbackObserver(
          int crashReason,
          int maxContextLimit,
          @Nullable Provider<HealthMonitor> healthMonitorProvider,
          boolean isForeground);

  ReliabilityMarkersObserver createObserverFromSnapshot(
      short[] markers,
      int count,
      int overflow,
      @Nullable Provider<HealthMonitor> healthMonitorProvider,
      boolean isForeground);
}
