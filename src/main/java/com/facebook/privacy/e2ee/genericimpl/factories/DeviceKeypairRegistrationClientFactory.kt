package com.facebook.privacy.e2ee.genericimpl.factories

import common.CompletionCallback

import android.content.Context

import com.facebook.common.time.SystemClock
import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.genericimpl.PublicKeyUploaderImpl
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType
import com.facebook.privacy.e2ee.genericimpl.constants.Storage
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl
import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationClient

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

/**
 * Factory for the creation of DeviceKeypairRegistrationClient, to manage key registration tasks.
 */
object DeviceKeypairRegistrationClientFactory {

  /**
   * Builds a registration client whose keypair store is scoped to productUseCase, the store that
   * decryption and deletion open.
   */
  @JvmStatic
  fun createDeviceKeypairRegistrationClient(
      appContext: Context,
      deviceUuid: String,
      productUseCase: String,
      sessionProvider: OkHttpClient,
      accessTokenType: AccessTokenType,
      accessToken: String,
      maxKeystoreSize: Int,
      registrationIntervalInDays: Long,
      completionCallback: CompletionCallback<*>?,
  ): DeviceKeypairRegistrationClient {
    // Keypairs go into encrypted preferences named by use case, so each use case keeps its own
    // separate keypair file.
    val sharedPrefs =
        EncryptedSharedPreferencesFactory.createEncryptedSharedPrefs(
            appContext,
            Storage.KEYPAIR_SHARED_PREFS_PREFIX + productUseCase,
        )
    val deviceKeypairStore =
        DevicePkeKeypairStoreImpl(sharedPrefs, SystemClock.INSTANCE)
    val publicKeyUploader =
        PublicKeyUploaderImpl(
            productUseCase,
            deviceUuid,
            sessionProvider,
            accessTokenType,
            accessToken,
        )
    val logger = E2eeQplLogger(deviceUuid)

    return DeviceKeypairRegistrationClient(
        logger,
        maxKeystoreSize,
        registrationIntervalInDays,
        deviceKeypairStore,
        publicKeyUploader,
    )
  }
}
