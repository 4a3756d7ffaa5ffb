/*
 * Fans each trace event out to every registered listener, behind a lazily created shared instance.
 * Each event method first asks snapshotListeners for a copy of the set, which is taken while
 * holding the set's own monitor. It then calls the listeners on that copy with no lock held. When
 * nothing is registered, it returns before copying anything.
 */
package com.facebook.appperf.ttrcfoa

import com.facebook.infer.annotation.ThreadSafe

/**
 * Singleton that holds the set of TTRCEventListeners and forwards every event it receives to each
 * of them.
 */
@ThreadSafe
class TTRCEventDispatcher : TTRCEventListener {

  /**
   * Insertion-ordered, so listeners get each event in the order they were added. The reads in this
   * class happen only while holding this set's monitor.
   */
  @JvmField val listeners: MutableSet<TTRCEventListener> = LinkedHashSet()

  fun containsListener(listener: TTRCEventListener): Boolean {
    synchronized(listeners) { return listeners.contains(listener) }
  }

  override fun onPoint(traceId: Int, markerId: Int, timestampMs: Long) {
    // Looping over the copy keeps listener callbacks outside the lock. A listener added or removed
    // during delivery does not change who receives this event.
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onPoint(traceId, markerId, timestampMs)
    }
  }

  override fun onPointDetailed(
      traceId: Int,
      markerId: Int,
      timestampMs: Long,
      endTimestampMs: Long,
      timestampMsPrecise: Short
  ) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onPointDetailed(traceId, markerId, timestampMs, endTimestampMs, timestampMsPrecise)
    }
  }

  override fun onStringAnnotation(traceId: Int, markerId: Int, key: String, value: String) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onStringAnnotation(traceId, markerId, key, value)
    }
  }

  override fun onStringArrayAnnotation(
      traceId: Int,
      markerId: Int,
      key: String,
      value: Array<String>
  ) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onStringArrayAnnotation(traceId, markerId, key, value)
    }
  }

  override fun onIntAnnotation(traceId: Int, markerId: Int, key: String, value: Int) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onIntAnnotation(traceId, markerId, key, value)
    }
  }

  override fun onLongAnnotation(traceId: Int, markerId: Int, key: String, value: Long) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onLongAnnotation(traceId, markerId, key, value)
    }
  }

  override fun onBooleanAnnotation(traceId: Int, markerId: Int, key: String, value: Boolean) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onBooleanAnnotation(traceId, markerId, key, value)
    }
  }

  override fun onNamedAnnotation(
      traceId: Int,
      markerId: Int,
      name: String,
      key: String?,
      timestamp: Long
  ) {
    val ls = snapshotListeners() ?: return
    for (listener in ls) {
      listener.onNamedAnnotation(traceId, markerId, name, key, timestamp)
    }
  }

  /**
   * Returns a copy of the registered listeners taken under the lock, or null when no listener is
   * registered.
   */
  private fun snapshotListeners(): Set<TTRCEventListener>? {
    synchronized(listeners) {
      // The empty check lets every dispatch method return early without allocating a copy when
      // nobody listens.
      return if (listeners.isNotEmpty()) {
        // toSet builds a new set in the same order. For example, with two listeners registered,
        // both still receive the event if the first one removes the second while it runs.
        listeners.toSet()
      } else null
    }
  }

  companion object {
    /**
     * Volatile, so a thread that reads a non-null value outside the lock sees a fully constructed
     * dispatcher.
     */
    @Volatile private var instance: TTRCEventDispatcher? = null

    fun getInstance(): TTRCEventDispatcher =
        instance
            ?: synchronized(this) {
              // The value is read again inside the lock, so two threads racing on the first call
              // still create only one dispatcher.
              instance ?: TTRCEventDispatcher().also { instance = it }
            }
  }
}
