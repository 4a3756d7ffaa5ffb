package X

import java.util.concurrent.atomic.AtomicLong

/** The awake-clock times of the last touch up and of the reference point it is measured against. */
class TouchEventStore {
  @JvmField val touchUpTimestamp = AtomicLong(-1L)
  @JvmField val referenceTimestamp = AtomicLong(-1L)

  companion object {
    @JvmField val instance = TouchEventStore()
  }
}
