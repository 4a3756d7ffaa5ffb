package X

import androidx.lifecycle.Lifecycle

/** An activity's listener dispatcher. */
class ListenerDispatcherProvider(lifecycle: Lifecycle) {
  val listenerDispatcher: ListenerDispatcher = ListenerDispatcher(lifecycle)
}
