package com.dalnera.common.time

import android.os.SystemClock
import com.facebook.common.time.MonotonicClock

/**
 * A [MonotonicClock] backed by the elapsed realtime of android.os.SystemClock.
 */

class IntervalClock : MonotonicClock {

  /**
   * Elapsed realtime keeps counting during deep sleep and ignores wall-clock changes.
   */
  override fun nowNanos(): Long = SystemClock.elapsedRealtimeNanos()

  override fun now(): Long = SystemClock.elapsedRealtime()
}
