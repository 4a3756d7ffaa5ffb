/*
 * Holds in-app browser link close callbacks keyed by string, with a lock that is shared for
 * guarding the map.
 */
package com.facebook.privacy.consent.garvoria.inappbrowser

import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object ConsentOpenIABController {
  @JvmField val callbacks = HashMap<String, IAWLinkCloseCallback>()
  @JvmField val lock = ReentrantLock()

  /**
   * Takes the callback out under the lock and returns null when none is registered for key.
   */
  fun removeCallback(key: String): IAWLinkCloseCallback? {
    lock.withLock {
      return callbacks.remove(key)
    }
  }

  fun interface IAWLinkCloseCallback {
    fun onClose()
  }
}
