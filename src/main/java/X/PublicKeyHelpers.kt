package X

import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.PeerPublicKey
import com.facebook.privacy.e2ee.encryption.PeerPublicKeyProvider

object PublicKeyHelpers {
  /** Marks on the marker how many keys were found and each key's device, version and type. */
  @JvmStatic
  fun annotateKeys(logger: E2eeQplLogger, keys: List<PeerPublicKey>, markerId: Int, instanceKey: Int) {
    logger.markerPoint(markerId, instanceKey, "key_count:" + keys.size)
    for (key in keys) {
      logger.markerPoint(
          markerId, instanceKey, "key:" + key.deviceUuid + ":" + key.publicKeyVersion + ":" + key.publicKeyType)
    }
  }

  @JvmStatic
  fun failWithMessage(callback: PeerPublicKeyProvider.Callback, message: String) {
    callback.onFailure(Throwable(message))
  }
}
