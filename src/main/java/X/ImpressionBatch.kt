package X

/**
 * Holds appear events while the activity is paused and delivers them once it is resumed; a limit
 * above 0 keeps only the newest that many.
 */
class ImpressionBatch(private val maxPending: Int) {
  private val pending = ArrayDeque<() -> Unit>()
  @Volatile
  private var active = true

  @Synchronized
  fun add(delivery: () -> Unit) {
    pending.addLast(delivery)
    if (maxPending > 0 && pending.size > maxPending) {
      pending.removeFirst()
    }
    if (active) {
      flush()
    }
  }

  fun setActive(active: Boolean) {
    this.active = active
    if (active) {
      flush()
    }
  }

  fun flush() {
    while (active) {
      val delivery = synchronized(this) { pending.removeFirstOrNull() } ?: return
      delivery()
    }
  }
}
