package X

import android.os.Handler
import android.os.Looper
import com.facebook.base.applicationholder.ApplicationHolder
import com.facebook.react.ReactApplication

/**
 * Starts building the React context in the background if it is not there yet: the build is posted
 * to the main thread, so listeners added right after this call hear the context when it is ready.
 */
object ReactWarmup {
  @JvmStatic
  fun warmUp() {
    val application = ApplicationHolder.get() as? ReactApplication ?: return
    val manager = application.reactNativeHost.reactInstanceManager
    if (!manager.hasStartedCreatingInitialContext()) {
      Handler(Looper.getMainLooper()).post { manager.createReactContextInBackground() }
    }
  }
}
