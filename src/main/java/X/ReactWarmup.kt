package X

import com.facebook.base.applicationholder.ApplicationHolder
import com.facebook.react.ReactApplication

/** Starts building the React context in the background if it is not there yet. */
object ReactWarmup {
  @JvmStatic
  fun warmUp() {
    val application = ApplicationHolder.get() as? ReactApplication ?: return
    val manager = application.reactNativeHost.reactInstanceManager
    if (!manager.hasStartedCreatingInitialContext()) {
      manager.createReactContextInBackground()
    }
  }
}
