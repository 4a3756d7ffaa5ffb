package X

import android.os.SystemClock

/** Milliseconds since boot, not counting deep sleep, plus an offset. */
class Clock(private val offsetMs: Long) {
  fun now(): Long = SystemClock.uptimeMillis() + offsetMs
}
