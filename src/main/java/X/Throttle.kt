package X

/** Lets an action run at most once in each interval. */
class Throttle(private val clock: Clock, private val intervalMs: Long) {
  private var last: Long = Long.MIN_VALUE

  fun tryAcquire(): Boolean {
    val now = clock.now()
    if (last != Long.MIN_VALUE && now - last < intervalMs) {
      return false
    }
    last = now
    return true
  }
}
