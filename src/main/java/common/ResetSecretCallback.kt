package common

import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreCallback
import com.facebook.react.bridge.Promise

class ResetSecretCallback(private val promise: Promise) : KeyStoreCallback<Unit> {
  override fun onSuccess(result: Unit) {
    promise.resolve(true)
  }

  override fun onFailure(error: String) {
    promise.reject("RESET_SECRET_ERROR", error)
  }
}
