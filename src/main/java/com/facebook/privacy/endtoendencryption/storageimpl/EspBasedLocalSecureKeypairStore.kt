package com.facebook.privacy.endtoendencryption.storageimpl

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.facebook.debug.log.BLog
import com.facebook.privacy.endtoendencryption.storage.ILocalSecureKeypairStore
import com.facebook.privacy.endtoendencryption.storage.KeyEncryptionKeypair
import org.json.JSONException
import org.json.JSONObject

/*
Implementation of ILocalSecureKeypairStore.
Stores keypair encrypted in shared preferences.
*/
class EspBasedLocalSecureKeypairStore(productUseCase: String, context: Context) :
    ILocalSecureKeypairStore {
  /**
   * The same string names the preferences file and the single entry in it, so each productUseCase
   * holds at most one keypair.
   */
  private val preferencesName = "e2ee_keypair_" + productUseCase
  private val preferences: SharedPreferences

  init {
    preferences =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // Set up an AndroidKeystore generated master key to handle decryption
          val spec =
              KeyGenParameterSpec.Builder(
                      MasterKey.DEFAULT_MASTER_KEY_ALIAS,
                      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                  .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                  .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                  .setKeySize(256)
                  .build()
          // Every instance uses the default master key alias, so all product use cases share one
          // master key.
          val masterKey = MasterKey.Builder(context).setKeyGenParameterSpec(spec).build()
          // Use EncryptedSharedPreferences to handle encryption and decryption of keys
          EncryptedSharedPreferences.create(
              context,
              preferencesName,
              masterKey,
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
              EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
          )
        } else {
          // TODO: We do not support keystore level encryption of keys before API 23.
          context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        }
  }

  override fun getKeypair(): KeyEncryptionKeypair? {
    val keypairString = preferences.getString(preferencesName, "")
    // A missing entry is read as "" and reported as no keypair.
    if (keypairString.isNullOrEmpty()) {
      return null
    }

    try {
      val keypairJson = JSONObject(keypairString)
      // Only keypairs stored with the currently supported key API version are returned
      val keyApiVersion =
          Base64.decode(keypairJson.getString("key_api_version"), Base64.DEFAULT)[0]
      if (keyApiVersion != KeyEncryptionKeypair.apiVersion) {
        BLog.d(
            "EspBasedLocalSecureKeypairStore",
            "Key Api Version does not match supported version. Stored version is ",
            keyApiVersion,
            ". Current version is ",
            KeyEncryptionKeypair.apiVersion)
        // A version mismatch keeps the entry, so isStoreEmpty still returns false afterwards.
        return null
      }
      return KeyEncryptionKeypair(
          Base64.decode(keypairJson.getString("public_key"), Base64.DEFAULT),
          Base64.decode(keypairJson.getString("private_key"), Base64.DEFAULT),
          keypairJson.getInt("creation_timestamp"))
    } catch (e: JSONException) {
      BLog.d("EspBasedLocalSecureKeypairStore", "Failed to read keypairs from storage", e)
      // Unparsable JSON is removed, so later reads return null without parsing it again and the
      // store reports empty.
      clearKeypairStore()
    }
    return null
  }

  override fun storeKeypair(keypair: KeyEncryptionKeypair): Boolean {
    // We store the keys as a Json String in shared preferences
    val keypairJson = JSONObject()
    keypairJson.put("private_key", Base64.encodeToString(keypair.privateKey, Base64.NO_WRAP))
    keypairJson.put("public_key", Base64.encodeToString(keypair.publicKey, Base64.NO_WRAP))
    keypairJson.put("creation_timestamp", keypair.creationTimestamp)
    // The version byte is Base64 of a one-byte array, for example 1 becomes "AQ==".
    keypairJson.put(
        "key_api_version",
        Base64.encodeToString(byteArrayOf(KeyEncryptionKeypair.apiVersion), Base64.NO_WRAP))

    // We use commit instead of apply to be able to retrieve the status of the store call
    return preferences.edit().putString(preferencesName, keypairJson.toString()).commit()
  }

  override fun clearKeypairStore(): Boolean {
    // commit is used, so false means the removal was not written.
    return preferences.edit().remove(preferencesName).commit()
  }

  override fun isStoreEmpty(): Boolean {
    // Only the presence of the entry is checked. An entry that getKeypair rejects still counts as
    // non-empty.
    return !preferences.contains(preferencesName)
  }
}
