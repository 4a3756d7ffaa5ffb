package common

import android.util.Base64
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreCallback
import com.facebook.privacy.endtoendencryption.userenabledkeymgr.KeyStoreInfo
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

/** Resolves with the info as a map; counts and metadata the server left out are absent. */
class KeyStoreInfoCallback(private val promise: Promise) : KeyStoreCallback<KeyStoreInfo> {
  override fun onSuccess(result: KeyStoreInfo) {
    val map = Arguments.createMap()
    map.putBoolean("exists", result.exists)
    result.maxLoginAttempts?.let { map.putInt("maxLoginAttempts", it) }
    result.remainingLoginAttempts?.let { map.putInt("remainingLoginAttempts", it) }
    result.userMetadata?.let { map.putString("userMetadata", Base64.encodeToString(it, Base64.NO_WRAP)) }
    promise.resolve(map)
  }

  override fun onFailure(error: String) {
    promise.reject("KEYSTORE_INFO_ERROR", error)
  }
}
