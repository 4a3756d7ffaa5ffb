package com.facebook.appperf.ttrcfoa

import com.facebook.infer.annotation.ThreadSafe

/** Lets clients check whether a listener is registered with the shared TTRCEventDispatcher. */
@ThreadSafe
class TTRCEventListenerRegistrar {

  @JvmField val dispatcher: TTRCEventDispatcher = TTRCEventDispatcher.getInstance()

  fun isRegistered(listener: TTRCEventListener): Boolean {
    // Holds the dispatcher's own monitor; containsListener additionally takes the lock on the
    // listener set.
    synchronized(dispatcher) { return dispatcher.containsListener(listener) }
  }
}
