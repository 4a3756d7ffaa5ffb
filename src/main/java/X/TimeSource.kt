package X

import android.os.SystemClock

/** Milliseconds since boot, deep sleep included, plus an offset. */
class TimeSource(private val offsetMs: Long) {
  fun now(): Long = SystemClock.elapsedRealtime() + offsetMs
}
