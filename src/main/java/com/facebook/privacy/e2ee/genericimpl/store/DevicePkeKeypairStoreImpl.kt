package com.facebook.privacy.e2ee.genericimpl.store

import android.content.SharedPreferences
import android.util.Base64
import com.facebook.common.time.Clock
import com.facebook.privacy.aptcrypto.PKEKeypair
import com.facebook.privacy.aptcrypto.PKEVersion
import com.facebook.privacy.e2ee.DevicePKEKeypair
import org.json.JSONObject

/**
 * This device's keypairs, one preferences entry each, keyed by the Base64 public key and holding
 * the version, secret key and creation time as JSON.
 */
class DevicePkeKeypairStoreImpl(
    private val sharedPrefs: SharedPreferences,
    private val clock: Clock,
) {
  fun getKeypairs(): List<DevicePKEKeypair> =
      sharedPrefs.all.mapNotNull { (publicKey, value) ->
        val json = JSONObject(value as? String ?: return@mapNotNull null)
        DevicePKEKeypair(
            PKEKeypair(
                PKEVersion.fromInteger(json.getInt("version")),
                Base64.decode(publicKey, Base64.NO_WRAP),
                Base64.decode(json.getString("secret_key"), Base64.NO_WRAP)),
            json.getInt("creation_time"))
      }

  /** True when no keypair was made within the last registrationIntervalInDays days. */
  fun isRegistrationDue(registrationIntervalInDays: Long): Boolean {
    val newest = getKeypairs().maxOfOrNull { it.creationTimeInSec } ?: return true
    return clock.now() / 1000 - newest >= registrationIntervalInDays * 24 * 60 * 60
  }

  /** Adds the keypair, then drops the oldest ones beyond maxKeystoreSize. */
  fun storeKeypair(keypair: DevicePKEKeypair, maxKeystoreSize: Int): Boolean {
    val editor = sharedPrefs.edit()
    editor.putString(
        Base64.encodeToString(keypair.getPublicKey(), Base64.NO_WRAP),
        JSONObject()
            .put("version", keypair.keypair.version.value)
            .put("secret_key", Base64.encodeToString(keypair.keypair.secretKey, Base64.NO_WRAP))
            .put("creation_time", keypair.creationTimeInSec)
            .toString())
    (getKeypairs() + keypair)
        .sortedByDescending { it.creationTimeInSec }
        .drop(maxKeystoreSize)
        .forEach { editor.remove(Base64.encodeToString(it.getPublicKey(), Base64.NO_WRAP)) }
    return editor.commit()
  }

  fun tryClearAllKeypairs(): Boolean = sharedPrefs.edit().clear().commit()
}
