package com.facebook.privacy.e2ee.keymanager;

import com.facebook.privacy.aptcrypto.CryptoFuncReturnValues;
import com.facebook.privacy.aptcrypto.PKEKeypair;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.aptcrypto.PublicKeyEncryption;
import com.facebook.privacy.aptcrypto.PublicKeyEncryptionException;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.E2eeQplLogger;
import com.facebook.privacy.e2ee.PublicKeyType;
import com.facebook.privacy.e2ee.PublicKeyUploader;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers this device's keypairs: when none was made within the registration interval, makes a
 * new one, uploads its public key and keeps it, at most maxKeystoreSize of them.
 */
public class DeviceKeypairRegistrationClient {
  final int maxKeystoreSize;
  final DevicePkeKeypairStoreImpl keypairStore;
  final PublicKeyUploader publicKeyUploader;
  final long registrationIntervalInDays;
  final E2eeQplLogger logger;
  final AtomicInteger nextInstanceId = new AtomicInteger();

  public DeviceKeypairRegistrationClient(
      E2eeQplLogger logger,
      int maxKeystoreSize,
      long registrationIntervalInDays,
      DevicePkeKeypairStoreImpl keypairStore,
      PublicKeyUploader publicKeyUploader) {
    this.logger = logger;
    this.maxKeystoreSize = maxKeystoreSize;
    this.registrationIntervalInDays = registrationIntervalInDays;
    this.keypairStore = keypairStore;
    this.publicKeyUploader = publicKeyUploader;
  }

  /** Generate a new device keypair and register it. */
  public void registerDeviceKeypair(DeviceKeypairRegistrationCallback callback) {
    int instanceId = nextInstanceId.getAndIncrement();
    logger.markerStart(836643689, instanceId);
    if (keypairStore.isRegistrationDue(registrationIntervalInDays)) {
      try {
        PKEVersion version = PKEVersion.LIBSODIUM_CRYPTO_BOX;
        switch (version) {
          case LIBSODIUM_CRYPTO_BOX: {
            // crypto_box public and secret keys are 32 bytes each.
            byte[] publicKey = new byte[32];
            byte[] secretKey = new byte[32];
            int resultCode =
              PublicKeyEncryption.generateCryptoBoxKeypair(publicKey, secretKey);
            // A nonzero code indexes CryptoFuncReturnValues, so it must fall within that enum's
            // range, or values() throws ArrayIndexOutOfBoundsException.
            if (resultCode != 0) {
              throw new PublicKeyEncryptionException(
                CryptoFuncReturnValues.values()[resultCode].name());
            }
            PKEKeypair pkeKeypair = new PKEKeypair(version, publicKey, secretKey);
            logger.markerPoint(836643689, instanceId, "key_generation");
            DevicePKEKeypair deviceKeypair = new DevicePKEKeypair(pkeKeypair);
            publicKeyUploader.uploadPublicKey(
              deviceKeypair.getPublicKey(),
              PublicKeyType.FROM_RANDOM,
              PKEVersion.LIBSODIUM_CRYPTO_BOX,
              deviceKeypair.creationTimeInSec,
              new UploadCallback(this, instanceId, deviceKeypair, callback));
            break;
          }
          default:
            throw new PublicKeyEncryptionException(
              CryptoFuncReturnValues.VERSION_NOT_SUPPORTED.name());
        }
      } catch (PublicKeyEncryptionException ex) {
        logger.markerAnnotateFailure(836643689, instanceId, ex, null);
        logger.markerEnd(836643689, instanceId, (short) 3);
        callback.onFailure(ex);
      }
    } else {
      logger.markerEnd(836643689, instanceId, (short) 3376);
      callback.onSkipped();
    }
  }

  /** Keeps the keypair once the server has its public key; either way tells the callback. */
  static class UploadCallback implements PublicKeyUploader.Callback {
    final DeviceKeypairRegistrationClient client;
    final int instanceId;
    final DevicePKEKeypair deviceKeypair;
    final DeviceKeypairRegistrationCallback callback;

    UploadCallback(
        DeviceKeypairRegistrationClient client,
        int instanceId,
        DevicePKEKeypair deviceKeypair,
        DeviceKeypairRegistrationCallback callback) {
      this.client = client;
      this.instanceId = instanceId;
      this.deviceKeypair = deviceKeypair;
      this.callback = callback;
    }

    @Override
    public final void onSuccess() {
      client.logger.markerPoint(836643689, instanceId, "key_upload");
      if (!client.keypairStore.storeKeypair(deviceKeypair, client.maxKeystoreSize)) {
        onFailure(new Throwable("Failed to store keypair."));
        return;
      }
      client.logger.markerEnd(836643689, instanceId, (short) 2);
      callback.onRegistered();
    }

    @Override
    public final void onFailure(Throwable throwable) {
      client.logger.markerAnnotateFailure(836643689, instanceId, throwable, null);
      client.logger.markerEnd(836643689, instanceId, (short) 3);
      callback.onFailure(throwable);
    }
  }
}
