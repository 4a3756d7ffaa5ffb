package X

object TraceTimeCalculator {
  @JvmStatic
  fun computeDeadline(startTime: Long, timeout: Long, fallbackTimeout: Long): Long =
      startTime + if (timeout > 0) timeout else fallbackTimeout

  /** The last touch up's time, or -1 when none was recorded after the reference time by now. */
  @JvmStatic
  fun calculate(now: Long, touchUpTime: Long, referenceTime: Long): Long =
      if (touchUpTime > referenceTime && touchUpTime <= now) touchUpTime else -1L
}
