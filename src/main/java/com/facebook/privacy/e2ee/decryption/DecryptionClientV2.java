package com.facebook.privacy.e2ee.decryption;

import com.facebook.privacy.aptcrypto.CryptoFuncReturnValues;
import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.aptcrypto.PublicKeyEncryption;
import com.facebook.privacy.aptcrypto.SKEVersion;
import com.facebook.privacy.aptcrypto.SecretKeyEncryption;
import com.facebook.privacy.e2ee.DevicePKEKeypair;
import com.facebook.privacy.e2ee.E2eeQplLogger;
import com.facebook.privacy.e2ee.EncryptedBlob;
import com.facebook.privacy.e2ee.genericimpl.store.DevicePkeKeypairStoreImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decrypts blobs sent to this device: each blob's data key is opened with the device's keypairs,
 * newest first, and the data with that key.
 */
public class DecryptionClientV2 {
  // crypto_box sealed-box overhead, and the crypto_secretbox nonce and MAC sizes.
  private static final int SEAL_BYTES = 48;
  private static final int SECRETBOX_NONCE_BYTES = 24;
  private static final int SECRETBOX_MAC_BYTES = 16;

  final E2eeQplLogger logger;
  final DevicePkeKeypairStoreImpl keypairStore;

  public DecryptionClientV2(E2eeQplLogger logger, DevicePkeKeypairStoreImpl keypairStore) {
    this.logger = logger;
    this.keypairStore = keypairStore;
  }

  public void decrypt(List<EncryptedBlob> blobs, DecryptionCallback callback) {
    List<DevicePKEKeypair> keypairs = new ArrayList<>(keypairStore.getKeypairs());
    Collections.sort(keypairs, (x, y) -> Integer.compare(y.creationTimeInSec, x.creationTimeInSec));
    List<DecryptionResult> results = new ArrayList<>();
    int decrypted = 0;
    for (EncryptedBlob blob : blobs) {
      DecryptionResult result = decryptBlob(blob, keypairs);
      if (result.getDecryptedData() != null) {
        decrypted++;
      }
      results.add(result);
    }
    DecryptionCallback.OverallDecryptionResponse response =
        decrypted == blobs.size()
            ? DecryptionCallback.OverallDecryptionResponse.ALL_DECRYPTION_SUCCESS
            : decrypted == 0
                ? DecryptionCallback.OverallDecryptionResponse.ALL_DECRYPTION_FAILURE
                : DecryptionCallback.OverallDecryptionResponse.PARTIAL_DECRYPTION_SUCCESS;
    callback.onComplete(results, response);
  }

  private static DecryptionResult decryptBlob(EncryptedBlob blob, List<DevicePKEKeypair> keypairs) {
    if (blob.dekVersion != PKEVersion.LIBSODIUM_CRYPTO_BOX
        || blob.dataVersion != SKEVersion.LIBSODIUM_SECRETBOX) {
      return failure(CryptoFuncReturnValues.VERSION_NOT_SUPPORTED);
    }
    if (blob.encryptedDek.length <= SEAL_BYTES
        || blob.encryptedData.length < SECRETBOX_NONCE_BYTES + SECRETBOX_MAC_BYTES) {
      return failure(CryptoFuncReturnValues.INPUT_SIZE_ERROR);
    }
    byte[] dek = null;
    for (DevicePKEKeypair keypair : keypairs) {
      if (keypair.keypair.getVersion() != PKEVersion.LIBSODIUM_CRYPTO_BOX) {
        continue;
      }
      byte[] opened = new byte[blob.encryptedDek.length - SEAL_BYTES];
      if (PublicKeyEncryption.openCryptoBox(
              opened, blob.encryptedDek, keypair.keypair.getPublicKey(), keypair.keypair.getSecretKey())
          == CryptoFuncReturnValues.SUCCESS.ordinal()) {
        dek = opened;
        break;
      }
    }
    if (dek == null) {
      return new DecryptionResult(null, "no device keypair opens the data key");
    }
    byte[] data =
        new byte[blob.encryptedData.length - SECRETBOX_NONCE_BYTES - SECRETBOX_MAC_BYTES];
    int resultCode = SecretKeyEncryption.openSecretBox(data, blob.encryptedData, dek);
    if (resultCode != CryptoFuncReturnValues.SUCCESS.ordinal()) {
      return failure(CryptoFuncReturnValues.values()[resultCode]);
    }
    return new DecryptionResult(data, null);
  }

  private static DecryptionResult failure(CryptoFuncReturnValues reason) {
    return new DecryptionResult(null, reason.name());
  }
}
