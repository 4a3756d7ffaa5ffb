package com.facebook.privacy.e2ee.genericimpl.factories

import common.CompletionCallback
import common.DefaultStoreCodec
import common.SessionProvider

import android.content.Context

import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.genericimpl.PublicKeyUploaderImpl
import com.facebook.privacy.e2ee.genericimpl.constants.AccessTokenType
import com.facebook.privacy.e2ee.genericimpl.constants.Storage
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl
import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory
import com.facebook.privacy.e2ee.keymanager.DeviceKeypairRegistrationClient

import kotlin.jvm.JvmStatic

/**
 * Factory for the creation of DeviceKeypairRegistrationClient, to manage key registration tasks.
 */
object DeviceKeypairRegistrationClientFactory {

  /**
   * Builds a registration client whose keypair store, uploader and logger are all scoped to
   * deviceUuid.
   */
  @JvmStatic
  fun createDeviceKeypairRegistrationClient(
      appContext: Context,
      deviceUuid: String,
      productUseCase: String,
      sessionProvider: SessionProvider,
      accessTokenType: AccessTokenType,
      accessToken: String,
      uploadRetryLimit: Int,
      uploadRetryBackoffInNanoSec: Long,
      completionCallback: CompletionCallback<*>?,
  ): DeviceKeypairRegistrationClient {
    // Keypairs go into encrypted preferences named by device, so each device UUID keeps its own
    // separate keypair file.
    val sharedPrefs =
        EncryptedSharedPreferencesFactory.createEncryptedSharedPrefs(
            appContext,
            Storage.KEYPAIR_SHARED_PREFS_PREFIX + deviceUuid,
        )
    val deviceKeypairStore =
        DevicePkeKeypairStoreImpl(sharedPrefs, DefaultStoreCodec)
    val publicKeyUploader =
        PublicKeyUploaderImpl(
            productUseCase,
            deviceUuid,
            sessionProvider,
            accessTokenType,
            accessToken,
        )
    val logger = E2eeQplLogger(deviceUuid)

    // Retry limit and backoff pass through unchanged; the backoff value is in nanoseconds.
    return DeviceKeypairRegistrationClient(
        logger,
        uploadRetryLimit,
        uploadRetryBackoffInNanoSec,
        deviceKeypairStore,
        publicKeyUploader,
    )
  }
}
