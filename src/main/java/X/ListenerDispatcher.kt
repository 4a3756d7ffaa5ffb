package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Hands an activity's state changes to the listeners registered on it. */
class ListenerDispatcher(private val lifecycle: Lifecycle) {
  companion object {
    @JvmStatic
    fun register(dispatcher: ListenerDispatcher, listener: LifecycleEventObserver) {
      dispatcher.lifecycle.addObserver(listener)
    }
  }
}
