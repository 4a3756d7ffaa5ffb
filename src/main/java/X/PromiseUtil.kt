package X

import com.facebook.react.bridge.Promise

object PromiseUtil {
  /** Rejects a call this platform does not support. */
  @JvmStatic
  fun reject(promise: Promise) {
    promise.reject("E_UNSUPPORTED", "Not supported on Android")
  }
}
