package com.facebook.privacy.e2ee;

import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.aptcrypto.SKEVersion;

/** Data encrypted under a data key, with that key encrypted to one of this device's public keys. */
public class EncryptedBlob {
  public final byte[] encryptedData;
  public final SKEVersion dataVersion;
  public final byte[] encryptedDek;
  public final PKEVersion dekVersion;
  public final String keyFingerprint;

  public EncryptedBlob(
      byte[] encryptedData,
      SKEVersion dataVersion,
      byte[] encryptedDek,
      PKEVersion dekVersion,
      String keyFingerprint) {
    this.encryptedData = encryptedData;
    this.dataVersion = dataVersion;
    this.encryptedDek = encryptedDek;
    this.dekVersion = dekVersion;
    this.keyFingerprint = keyFingerprint;
  }
}
