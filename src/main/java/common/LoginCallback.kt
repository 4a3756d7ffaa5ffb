package common

import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreCallback
import com.facebook.react.bridge.Promise

class LoginCallback(private val promise: Promise) : KeyStoreCallback<Unit> {
  override fun onSuccess(result: Unit) {
    promise.resolve(true)
  }

  override fun onFailure(error: String) {
    promise.reject("LOGIN_ERROR", error)
  }
}
