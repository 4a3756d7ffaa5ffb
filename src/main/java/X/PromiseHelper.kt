package X

import com.facebook.react.bridge.Promise

object PromiseHelper {
  @JvmStatic
  fun resolveSuccess(promise: Promise) {
    promise.resolve(true)
  }
}
