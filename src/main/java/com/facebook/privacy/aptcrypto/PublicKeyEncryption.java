package com.facebook.privacy.aptcrypto;

/** Entry points of the native public-key encryption library; each returns a CryptoFuncReturnValues ordinal. */
public class PublicKeyEncryption {
  public static native int generateCryptoBoxKeypair(byte[] publicKey, byte[] secretKey);

  public static native int openCryptoBox(byte[] message, byte[] ciphertext, byte[] publicKey, byte[] secretKey);
}
