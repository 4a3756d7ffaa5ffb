package X

object TraceTimeCalculator {
  @JvmStatic
  fun computeDeadline(startTime: Long, timeout: Long, fallbackTimeout: Long): Long =
      startTime + if (timeout > 0) timeout else fallbackTimeout
}
