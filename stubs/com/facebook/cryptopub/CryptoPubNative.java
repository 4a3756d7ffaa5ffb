// Stand-in for the public-key password cipher: its entry point is native code whose library is not on this host.
package com.facebook.cryptopub;

public class CryptoPubNative {

  public byte[] a(int keyId, String publicKeyPem, String plaintext, String timestamp) throws Exception {
    try {
      return encrypt(keyId, publicKeyPem, plaintext, timestamp);
    } catch (UnsatisfiedLinkError e) {
      throw new IllegalStateException("cryptopub native library is not loaded", e);
    }
  }

  private static native byte[] encrypt(int keyId, String publicKeyPem, String plaintext, String timestamp);
}
