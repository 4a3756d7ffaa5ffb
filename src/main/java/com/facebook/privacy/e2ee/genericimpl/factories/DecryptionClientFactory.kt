/*
 * Builds a DecryptionClientV2 whose device keypair store is backed by encrypted shared
 * preferences, with the logger and the preferences file both keyed by the given client ID.
 */
package com.facebook.privacy.e2ee.genericimpl.factories

import android.content.Context

import com.facebook.common.time.SystemClock
import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.decryption.DecryptionClientV2
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl
import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory

import kotlin.jvm.JvmStatic

object DecryptionClientFactory {
  @JvmStatic
  fun createDecryptionClient(
      context: Context,
      clientId: String,
  ): DecryptionClientV2 {
    // Each clientId gets its own preferences file, so "abc" uses keypair_e2ee_abc and keypairs of
    // different clients stay apart.
    return DecryptionClientV2(
        E2eeQplLogger(clientId),
        DevicePkeKeypairStoreImpl(
            EncryptedSharedPreferencesFactory.createEncryptedSharedPrefs(
                context, "keypair_e2ee_$clientId"),
            SystemClock.INSTANCE))
  }
}
