package com.facebook.privacy.aptcrypto;

/** Entry points of the native secret-key encryption library; each returns a CryptoFuncReturnValues ordinal. */
public class SecretKeyEncryption {
  public static native int openSecretBox(byte[] message, byte[] ciphertext, byte[] key);
}
