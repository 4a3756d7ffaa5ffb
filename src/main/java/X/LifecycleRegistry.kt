package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The lifecycle an owner drives by hand from its own callbacks. */
class LifecycleRegistry private constructor(owner: LifecycleOwner) :
    androidx.lifecycle.LifecycleRegistry(owner) {
  fun handleEvent(event: Lifecycle.Event) {
    handleLifecycleEvent(event)
  }

  companion object {
    @JvmStatic fun createFor(owner: LifecycleOwner): LifecycleRegistry = LifecycleRegistry(owner)
  }
}
