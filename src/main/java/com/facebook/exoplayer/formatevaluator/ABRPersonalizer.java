/*
 * Maps recent stall history to an ABR aggressiveness level, using thresholds from the
 * configuration's AbrSetting. It reads the newest stall timestamp and count from the shared
 * StallMonitor and total stall time from PlaybackStats, each under its own lock. Each read takes
 * the lock separately, so the values may come from different moments.
 */
package com.facebook.exoplayer.formatevaluator;

import shared.AbrLevel;
import shared.AbrSetting;
import shared.NumberUtil;
import shared.PlaybackStats;
import shared.StallMonitor;

import android.os.SystemClock;

import com.facebook.exoplayer.formatevaluator.configuration.AbrContextAwareConfiguration;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Deque;
import java.util.Iterator;

@Nullsafe(Nullsafe.Mode.RUNTIME)
public final class ABRPersonalizer {
  public static synchronized Integer getPersonalizedAbrLevel(
      AbrContextAwareConfiguration abrContextAwareConfiguration) {
    StallMonitor stallMonitor = StallMonitor.INSTANCE;
    long currentTime = SystemClock.elapsedRealtime();
    // Returned unchanged when the monitor is disabled or neither stall rule matches.
    Integer personalizedAbrLevel = AbrLevel.DEFAULT;
    AbrSetting abrSetting = abrContextAwareConfiguration.abrSetting;
    long stallDurationToMakeAggressive = abrSetting.personalizedAggressiveStallDuration;
    long stallDurationToMakeVeryAggressive = abrSetting.personalizedVeryAggressiveStallDuration;
    long stallDurationToMakeConservative = abrSetting.personalizedConservativeStallDuration;
    boolean monitorEnabled;
    synchronized (stallMonitor) {
      monitorEnabled = StallMonitor.enabled;
    }
    if (monitorEnabled) {
      long lastStallTime;
      synchronized (stallMonitor) {
        // Enabled is re-read inside this block because it may have changed since the check above.
        boolean enabled = StallMonitor.enabled;
        // With no recorded stall this stays -1, which normally counts as older than any quiet
        // period.
        lastStallTime = -1L;
        if (enabled) {
          Deque<Long> stallTimestamps = StallMonitor.stallTimestamps;
          if (!stallTimestamps.isEmpty()) {
            Long lastTimestamp = stallTimestamps.peekLast();
            if (lastTimestamp != null) {
              lastStallTime = lastTimestamp;
            }
          }
        }
      }
      long allStallDuration;
      synchronized (PlaybackStats.class) {
        allStallDuration = PlaybackStats.totalStallTime;
      }
      // Each threshold is used both as a minimum total stall time and as a quiet period since the
      // last stall; with aggressive 5000, total 6000, last stall 1000 and now 10000, 1000 < 5000
      // gives AGGRESSIVE.
      if (allStallDuration >= stallDurationToMakeAggressive &&
          lastStallTime < currentTime - stallDurationToMakeAggressive) {
        personalizedAbrLevel = AbrLevel.AGGRESSIVE;
        // Very aggressive is only reachable after the aggressive test passes.
        if (allStallDuration >= stallDurationToMakeVeryAggressive &&
            lastStallTime < currentTime - stallDurationToMakeVeryAggressive) {
          personalizedAbrLevel = AbrLevel.VERY_AGGRESSIVE;
        }
      } else if (lastStallTime >= currentTime - stallDurationToMakeConservative) {
        // The last stall fell within the conservative window of now.
        personalizedAbrLevel = AbrLevel.CONSERVATIVE;
        int recentWindow = (int) stallDurationToMakeConservative;
        int numOfRecentStalls;
        synchronized (stallMonitor) {
          boolean enabled = StallMonitor.enabled;
          numOfRecentStalls = 0;
          if (enabled) {
            Deque<Long> stallTimestamps = StallMonitor.stallTimestamps;
            if (!stallTimestamps.isEmpty()) {
              // The window is measured against StallMonitor's clock, not SystemClock.
              long windowStart = NumberUtil.toLong(StallMonitor.clock.invoke()) - recentWindow;
              // Count stalls whose timestamp falls within the recent window, newest first.
              Iterator iterator = stallTimestamps.descendingIterator();
              // Counting stops at the first timestamp older than the window.
              while (iterator.hasNext() && NumberUtil.nextLong(iterator) >= windowStart) {
                numOfRecentStalls++;
              }
            }
          }
        }
        // More than one stall inside the window lowers the level further.
        if (numOfRecentStalls > 1) {
          personalizedAbrLevel = AbrLevel.LOW;
        }
      }
    }
    return personalizedAbrLevel;
  }
}
