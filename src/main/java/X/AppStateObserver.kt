package X

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

/** Passes the system's trim-memory calls on to its listeners. */
class AppStateObserver(context: Context) : ComponentCallbacks2 {
  val listeners: MutableList<MemoryListener> = java.util.concurrent.CopyOnWriteArrayList()

  init {
    context.applicationContext.registerComponentCallbacks(this)
  }

  override fun onTrimMemory(level: Int) {
    for (listener in listeners) {
      listener.onTrimMemory(level)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {}

  @Deprecated("Deprecated in Java")
  override fun onLowMemory() {}
}
