/*
 * Counts finished boosts and measures their durations. start records the uptime only when active;
 * finish always bumps the counters and, if a start time is pending, adds the elapsed time to the
 * total and clears it. stop and setActive only change the active flag.
 */
package com.facebook.mobileboost.apps.common;

import android.os.SystemClock;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.mobileboost.framework.common.BaseBoosterListener;

/**
 * Booster listener that tracks activity, success and total counts and boost durations.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BoostAnalyticsListener extends BaseBoosterListener {
  protected boolean active = false;
  protected long lastDurationMs = 0;
  protected long totalDurationMs = 0;
  protected long successCount = 0;
  protected long totalCount = 0;
  /**
   * -1 means no start time is pending.
   */
  protected long startTimeMs = -1;

  @Override
  public final void stop() {
    active = false;
  }

  @Override
  public final void start(boolean isActive) {
    if (isActive) {
      // uptimeMillis is monotonic, so a change to the wall clock does not skew durations.
      startTimeMs = SystemClock.uptimeMillis();
    }
  }

  @Override
  public final void setActive(boolean isActive) {
    active = isActive;
  }

  @Override
  public final void finish(boolean success) {
    if (success) {
      successCount++;
    }
    totalCount++;

    // Example: start at 1000 and finish at 1250 give lastDurationMs 250 and add 250 to the total.
    // The reset means a second finish without a new start still counts but adds no duration.
    if (startTimeMs > -1) {
      long currentTimeMilis = SystemClock.uptimeMillis();
      lastDurationMs = currentTimeMilis - startTimeMs;
      totalDurationMs += lastDurationMs;
      startTimeMs = -1;
    }
  }
}
