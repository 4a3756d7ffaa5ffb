package com.facebook.privacy.aptcrypto;

/** Entry points of the native public-key encryption library; each returns a CryptoFuncReturnValues ordinal. */
public class PublicKeyEncryption {
  public static native int generateCryptoBoxKeypair(byte[] publicKey, byte[] secretKey);
}
