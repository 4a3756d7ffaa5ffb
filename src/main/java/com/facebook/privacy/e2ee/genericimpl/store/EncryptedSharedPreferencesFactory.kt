package com.facebook.privacy.e2ee.genericimpl.store

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/** Preferences whose keys and values are encrypted under a master key held in the Android Keystore. */
object EncryptedSharedPreferencesFactory {
  @JvmStatic
  fun createEncryptedSharedPrefs(context: Context, name: String): SharedPreferences =
      EncryptedSharedPreferences.create(
          context,
          name,
          MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
          EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
      )
}
