package com.facebook.common.time

/** Time since boot, not counting deep sleep. */
object AwakeTimeSinceBootClock : MonotonicClock, MonotonicNanoClock {
  @JvmStatic fun get(): AwakeTimeSinceBootClock = this

  override fun now(): Long = android.os.SystemClock.uptimeMillis()

  override fun nowNanos(): Long = System.nanoTime()
}
