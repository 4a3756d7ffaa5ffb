/*
 * Assembles an EncryptionClientV2 for one device from three parts: a public key store in
 * preferences named after the device UUID, a downloader bound to the product use case and access
 * token, and a logger tagged with the same UUID. The caller's strategy picks the peer public key
 * provider that wraps the store and downloader. The client receives only that provider and the
 * logger. Nothing is cached, so each call builds a fresh set of objects.
 */
package com.facebook.privacy.e2ee.genericimpl.factories

import common.DefaultStoreCodec
import common.SessionProvider
import common.SharedPrefsProvider

import com.facebook.privacy.e2ee.E2eeQplLogger
import com.facebook.privacy.e2ee.encryption.EncryptionClientV2
import com.facebook.privacy.e2ee.encryption.LocalThenServerDeviceAndLocalBackupKeyProvider
import com.facebook.privacy.e2ee.encryption.LocalThenServerPublicKeyProvider
import com.facebook.privacy.e2ee.encryption.LocalVestaBackupPublicKeyProvider
import com.facebook.privacy.e2ee.encryption.PeerPublicKeyProvider
import com.facebook.privacy.e2ee.encryption.ServerThenLocalDeviceAndLocalBackupKeyProvider
import com.facebook.privacy.e2ee.encryption.ServerThenLocalPublicKeyProvider
import com.facebook.privacy.e2ee.genericimpl.PublicKeyDownloaderImpl
import com.facebook.privacy.e2ee.genericimpl.constants.PeerPublicKeyProviderStrategy
import com.facebook.privacy.e2ee.genericimpl.constants.Storage.PK_SHARED_PREFS_PREFIX
import com.facebook.privacy.e2ee.genericimpl.store.PublicKeyStoreImpl

import kotlin.jvm.JvmStatic

object EncryptionClientFactory {

  /**
   * Static for Java callers; throws IllegalArgumentException when the strategy matches none of the
   * listed branches.
   */
  @JvmStatic
  fun createEncryptionClient(
      deviceUuid: String,
      sharedPrefsProvider: SharedPrefsProvider,
      sessionProvider: SessionProvider,
      productUseCase: String,
      accessToken: String,
      peerPublicKeyProviderStrategy: PeerPublicKeyProviderStrategy,
  ): EncryptionClientV2 {
    // Peer keys live in preferences named by device UUID, so a UUID of abc opens
    // public_key_e2ee_abc, while the keypair factory names its file by use case instead.
    val publicKeyStore =
        PublicKeyStoreImpl(
            sharedPrefsProvider.getPrefs(PK_SHARED_PREFS_PREFIX + deviceUuid),
            DefaultStoreCodec,
        )
    val publicKeyDownloader = PublicKeyDownloaderImpl(productUseCase, sessionProvider, accessToken)
    val logger = E2eeQplLogger(deviceUuid)
    val peerPublicKeyProvider: PeerPublicKeyProvider =
        when (peerPublicKeyProviderStrategy) {
          PeerPublicKeyProviderStrategy.SERVER_WITH_LOCAL_FALLBACK ->
              ServerThenLocalPublicKeyProvider(logger, publicKeyStore, publicKeyDownloader)
          PeerPublicKeyProviderStrategy.LOCAL_WITH_SERVER_FALLBACK ->
              LocalThenServerPublicKeyProvider(logger, publicKeyStore, publicKeyDownloader)
          PeerPublicKeyProviderStrategy.LOCAL_VESTA_BACKUP ->
              LocalVestaBackupPublicKeyProvider(logger, publicKeyStore)
          // The combined strategies pair a server-first or local-first provider with a local Vesta
          // backup provider; each branch builds its own inner providers, but all of them share
          // publicKeyStore and logger.
          PeerPublicKeyProviderStrategy.SERVER_WITH_LOCAL_FALLBACK_DEVICE_AND_LOCAL_VESTA_BACKUP ->
              ServerThenLocalDeviceAndLocalBackupKeyProvider(
                  logger,
                  ServerThenLocalPublicKeyProvider(logger, publicKeyStore, publicKeyDownloader),
                  LocalVestaBackupPublicKeyProvider(logger, publicKeyStore),
              )
          PeerPublicKeyProviderStrategy.LOCAL_WITH_SERVER_FALLBACK_DEVICE_AND_LOCAL_VESTA_BACKUP ->
              LocalThenServerDeviceAndLocalBackupKeyProvider(
                  logger,
                  LocalThenServerPublicKeyProvider(logger, publicKeyStore, publicKeyDownloader),
                  LocalVestaBackupPublicKeyProvider(logger, publicKeyStore),
              )
          else -> {
            // Reached by any strategy value without a branch above, so a new value needs its own
            // case here.
            throw IllegalArgumentException("Invalid peer public key provider strategy.")
          }
        }

    return EncryptionClientV2(logger, peerPublicKeyProvider)
  }
}
