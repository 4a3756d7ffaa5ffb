/*
 * Marks traffic activity: each call stamps monotonic elapsed time, plus a wall-clock time for the
 * on or off state, in volatile fields written without locking.
 */
package com.facebook.rti.shared.trafficstatus;

import android.os.SystemClock;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TrafficStatus {
  public static final TrafficStatus instance = new TrafficStatus();

  public volatile long lastElapsedRealtimeMs;

  @Nullable
  public volatile String statusName;

  private volatile long lastTimestampOn;
  private volatile long lastTimestampOff;

  public final void markActivity(boolean isActive) {
    // Updated on every call, whichever state is marked.
    lastElapsedRealtimeMs = SystemClock.elapsedRealtime();
    if (isActive) {
      lastTimestampOn = System.currentTimeMillis();
    } else {
      lastTimestampOff = System.currentTimeMillis();
    }
  }
}
