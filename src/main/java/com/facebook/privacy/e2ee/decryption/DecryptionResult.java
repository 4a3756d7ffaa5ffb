package com.facebook.privacy.e2ee.decryption;

import javax.annotation.Nullable;

/** The outcome for one blob: its plain data, or why it could not be decrypted. */
public class DecryptionResult {
  @Nullable private final byte[] decryptedData;
  @Nullable private final String error;

  DecryptionResult(@Nullable byte[] decryptedData, @Nullable String error) {
    this.decryptedData = decryptedData;
    this.error = error;
  }

  @Nullable
  public byte[] getDecryptedData() {
    return decryptedData;
  }

  @Nullable
  public String getError() {
    return error;
  }
}
