package com.facebook.privacy.endtoendencryption.userenabledkeymgr

/** Called once, from the HTTP handler's thread. */
interface KeyStoreCallback<T> {
  fun onSuccess(result: T)

  fun onFailure(error: String)
}
